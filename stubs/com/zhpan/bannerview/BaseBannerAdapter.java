// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview), not served: a RecyclerView.Adapter for the
// banner's ViewPager2 that inflates getLayoutId for each page and binds it through bindData; when the banner loops,
// it repeats the pages and hands bindData the page's real position.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Times the pages are repeated when the banner loops. */
    static final int LOOP_REPEAT = 500;

    private final List<T> mData = new ArrayList<>();
    private boolean mCanLoop;
    private BannerViewPager.OnPageClickListener mPageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages fill the pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        final int realPosition = getRealPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (mPageClickListener != null) mPageClickListener.onPageClick(v, realPosition);
        });
        bindData(holder, mData.get(realPosition), realPosition, mData.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? mData.size() * LOOP_REPEAT : mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    void setData(List<T> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    boolean isLooping() {
        return mCanLoop && mData.size() > 1;
    }

    int getRealPosition(int position) {
        int size = mData.size();
        return size == 0 ? 0 : position % size;
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        mPageClickListener = listener;
    }
}
