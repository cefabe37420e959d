// Stand-in for the page indicator base of BannerViewPager (zhpan), not served: a View that the banner keeps told of
// the page count, the selected page and the scroll, for a subclass (the app's FigureIndicatorView) to draw.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseIndicatorView extends View {

    private int mPageSize;
    private int mCurrentPosition;
    private float mSlideProgress;
    private int mSliderGap;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        if (mCurrentPosition >= pageSize) mCurrentPosition = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** Fraction (0..1) of the way from the current page to the next while swiping. */
    public float getSlideProgress() {
        return mSlideProgress;
    }

    public int getSliderGap() {
        return mSliderGap;
    }

    public void setSliderGap(int sliderGap) {
        mSliderGap = sliderGap;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        mCurrentPosition = position;
        mSlideProgress = 0f;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mSlideProgress = positionOffset;
        invalidate();
    }
}
