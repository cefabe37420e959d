// Stand-in for BannerViewPager (com.zhpan.bannerview), not served: a banner on androidx ViewPager2 that shows the
// pages of its BaseBannerAdapter, optionally looping, with a page click listener, page change callbacks reported by
// real page position and an optional indicator view laid over the bottom of the pager.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private BaseIndicatorView mIndicatorView;
    private int mIndicatorVisibility = View.VISIBLE;
    private int mIndicatorGravity;
    private int mIndicatorGap;
    private boolean mCanLoop = true;
    private OnPageClickListener mPageClickListener;
    private final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();

    private final ViewPager2.OnPageChangeCallback mPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int real = realPosition(position);
            if (mIndicatorView != null) mIndicatorView.onPageScrolled(real, positionOffset, positionOffsetPixels);
            for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
                c.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            int real = realPosition(position);
            if (mIndicatorView != null) mIndicatorView.onPageSelected(real);
            for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
                c.onPageSelected(real);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
                c.onPageScrollStateChanged(state);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(mPageCallback);
    }

    private int realPosition(int position) {
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        if (mAdapter != null) mAdapter.setPageClickListener(listener);
        return this;
    }

    /** The callback gets real page positions (0 until the page count), also while looping. */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mCallbacks.add(callback);
        return this;
    }

    /** When the owner is destroyed, the page change callbacks are let go. */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                mViewPager.unregisterOnPageChangeCallback(mPageCallback);
                mCallbacks.clear();
            }
        });
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicatorView) {
        if (mIndicatorView != null) removeView(mIndicatorView);
        mIndicatorView = indicatorView;
        if (indicatorView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            int margin = (int) (10 * getResources().getDisplayMetrics().density);
            lp.setMargins(margin, margin, margin, margin);
            addView(indicatorView, lp);
            applyIndicator();
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        applyIndicator();
        return this;
    }

    /** 0 centre, 2 start, 4 end. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorGap = gap;
        applyIndicator();
        return this;
    }

    /** The indicator follows the pages one by one (the one mode used). */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        // This stub ignores the mode argument. The library's BannerViewPager passes the mode to
        // the indicator, which changes how it slides between pages.
        return this;
    }

    private void applyIndicator() {
        if (mIndicatorView == null) return;
        mIndicatorView.setVisibility(mIndicatorVisibility);
        mIndicatorView.setSliderGap(mIndicatorGap);
        LayoutParams lp = (LayoutParams) mIndicatorView.getLayoutParams();
        lp.removeRule(CENTER_HORIZONTAL);
        lp.removeRule(ALIGN_PARENT_START);
        lp.removeRule(ALIGN_PARENT_END);
        if (mIndicatorGravity == 2) lp.addRule(ALIGN_PARENT_START);
        else if (mIndicatorGravity == 4) lp.addRule(ALIGN_PARENT_END);
        else lp.addRule(CENTER_HORIZONTAL);
        mIndicatorView.setLayoutParams(lp);
    }

    public void create() {
        create(mAdapter == null ? null : new ArrayList<>(mAdapter.getData()));
    }

    public void create(List<T> data) {
        if (mAdapter == null) throw new IllegalStateException("BannerViewPager needs an adapter before create()");
        mAdapter.setCanLoop(mCanLoop);
        mAdapter.setPageClickListener(mPageClickListener);
        mViewPager.setAdapter(mAdapter);
        refreshData(data);
    }

    /** Shows the given pages from the first one. */
    public void refreshData(List<T> data) {
        if (mAdapter == null) return;
        mAdapter.setData(data);
        int size = mAdapter.getData().size();
        if (mIndicatorView != null) {
            mIndicatorView.setPageSize(size);
            mIndicatorView.onPageSelected(0);
        }
        if (mViewPager.getAdapter() != null && size > 0) {
            mViewPager.setCurrentItem(startPosition(), false);
        }
    }

    private int startPosition() {
        if (mAdapter == null || !mAdapter.isLooping()) return 0;
        int size = mAdapter.getData().size();
        return size * (BaseBannerAdapter.LOOP_REPEAT / 2);
    }

    public int getCurrentItem() {
        return realPosition(mViewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** item: the real page position. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getData().isEmpty()) return;
        if (mAdapter.isLooping()) {
            int current = mViewPager.getCurrentItem();
            mViewPager.setCurrentItem(current - mAdapter.getRealPosition(current) + item, smoothScroll);
        } else {
            mViewPager.setCurrentItem(item, smoothScroll);
        }
    }
}
