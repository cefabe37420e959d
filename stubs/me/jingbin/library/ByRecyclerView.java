// Stand-in for ByRecyclerView (me.jingbin.library), not served: a RecyclerView that puts the refresh row, header views,
// the given adapter, the empty view and the load-more row into one androidx ConcatAdapter, with pull-down refresh,
// load-more when the list is scrolled to its end, and item / item-child / item-long clicks reported by adapter position.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

public class ByRecyclerView extends RecyclerView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        boolean onLongClick(View v, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_END = 2;
    private static final int LOAD_FAIL = 3;

    private final ViewsAdapter mRefreshAdapter = new ViewsAdapter(false);
    private final ViewsAdapter mHeaderAdapter = new ViewsAdapter(false);
    private final ViewsAdapter mEmptyAdapter = new ViewsAdapter(true);
    private final ViewsAdapter mLoadMoreAdapter = new ViewsAdapter(false);
    private ConcatAdapter mConcatAdapter;
    private Adapter<?> mInnerAdapter;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private boolean mRefreshing;
    private boolean mLoadMoreEnabled = true;
    private int mLoadState = LOAD_IDLE;
    private String mNoMoreTip = "没有更多数据了";
    private View mEmptyView;
    private boolean mEmptyViewEnabled;

    private View mRefreshView;
    private LinearLayout mLoadMoreView;
    private ProgressBar mLoadMoreProgress;
    private TextView mLoadMoreText;

    private float mPullStartY = -1f;
    private boolean mPullFromTop;

    private final AdapterDataObserver mInnerObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateExtraRows();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateExtraRows();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateExtraRows();
        }
    };

    private final Runnable mLoadMoreCall = new Runnable() {
        @Override
        public void run() {
            if (mLoadState == LOAD_LOADING && mOnLoadMoreListener != null) {
                mOnLoadMoreListener.onLoadMore();
            }
        }
    };

    public ByRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore(true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore(dx > 0 || dy > 0);
            }
        });
    }

    // ---- adapter ----

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (mInnerAdapter != null) {
            mInnerAdapter.unregisterAdapterDataObserver(mInnerObserver);
        }
        if (mConcatAdapter != null) {
            // Releases the shared rows so they can join the new ConcatAdapter.
            for (Adapter<? extends ViewHolder> a : new ArrayList<>(mConcatAdapter.getAdapters())) {
                mConcatAdapter.removeAdapter(a);
            }
            mConcatAdapter = null;
        }
        mInnerAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        if (adapter instanceof BaseByRecyclerViewAdapter) {
            ((BaseByRecyclerViewAdapter<?, ?>) adapter).setRecyclerView(this);
        }
        adapter.registerAdapterDataObserver(mInnerObserver);
        updateExtraRows();
        @SuppressWarnings("unchecked")
        Adapter<? extends ViewHolder> inner = (Adapter<? extends ViewHolder>) adapter;
        mConcatAdapter = new ConcatAdapter(mRefreshAdapter, mHeaderAdapter, inner, mEmptyAdapter, mLoadMoreAdapter);
        super.setAdapter(mConcatAdapter);
        installSpanLookup();
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        installSpanLookup();
    }

    /** In a grid, the refresh row, headers, empty view and load-more row take the whole width. */
    private void installSpanLookup() {
        LayoutManager lm = getLayoutManager();
        if (!(lm instanceof GridLayoutManager)) return;
        final GridLayoutManager grid = (GridLayoutManager) lm;
        final GridLayoutManager.SpanSizeLookup original = grid.getSpanSizeLookup();
        if (original instanceof FullSpanLookup) return;
        grid.setSpanSizeLookup(new FullSpanLookup(original, grid));
    }

    private final class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager.SpanSizeLookup mOriginal;
        private final GridLayoutManager mGrid;

        FullSpanLookup(GridLayoutManager.SpanSizeLookup original, GridLayoutManager grid) {
            mOriginal = original;
            mGrid = grid;
        }

        @Override
        public int getSpanSize(int position) {
            int start = getHeaderCount();
            int count = mInnerAdapter == null ? 0 : mInnerAdapter.getItemCount();
            if (position >= start && position < start + count) {
                return mOriginal.getSpanSize(position - start);
            }
            return mGrid.getSpanCount();
        }
    }

    /** Rows before the given adapter's first item: the refresh row while refreshing, then the header views. */
    private int getHeaderCount() {
        return mRefreshAdapter.getItemCount() + mHeaderAdapter.getItemCount();
    }

    private int innerCount() {
        return mInnerAdapter == null ? 0 : mInnerAdapter.getItemCount();
    }

    private void updateExtraRows() {
        boolean showEmpty = mEmptyViewEnabled && mEmptyView != null && mInnerAdapter != null && innerCount() == 0;
        mEmptyAdapter.setViews(showEmpty ? mEmptyView : null);
        boolean showLoadMore = mLoadMoreEnabled && mOnLoadMoreListener != null && !showEmpty && innerCount() > 0;
        mLoadMoreAdapter.setViews(showLoadMore ? getLoadMoreView() : null);
    }

    // ---- header / empty view ----

    public void addHeaderView(int layoutResId) {
        addHeaderView(LayoutInflater.from(getContext()).inflate(layoutResId, this, false));
    }

    public void addHeaderView(View view) {
        mHeaderAdapter.addView(view);
    }

    public void setEmptyView(View view) {
        mEmptyView = view;
        mEmptyViewEnabled = true;
        updateExtraRows();
    }

    public void setEmptyViewEnabled(boolean enabled) {
        mEmptyViewEnabled = enabled;
        updateExtraRows();
    }

    public boolean isEmptyViewEnabled() {
        return mEmptyViewEnabled;
    }

    // ---- refresh ----

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** true shows the refresh row and asks the listener for fresh data; false hides the row. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            boolean atTop = !canScrollVertically(-1);
            mRefreshing = true;
            mLoadState = LOAD_IDLE;
            updateLoadMoreView();
            mRefreshAdapter.setViews(getRefreshView());
            if (atTop && getLayoutManager() != null) {
                scrollToPosition(0);
            }
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onRefresh();
            }
        } else {
            mRefreshing = false;
            mRefreshAdapter.setViews(null);
        }
    }

    private View getRefreshView() {
        if (mRefreshView == null) {
            FrameLayout frame = new FrameLayout(getContext());
            int pad = dp(10);
            frame.setPadding(0, pad, 0, pad);
            ProgressBar bar = new ProgressBar(getContext());
            frame.addView(bar, new FrameLayout.LayoutParams(dp(32), dp(32), Gravity.CENTER));
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mRefreshView = frame;
        }
        return mRefreshView;
    }

    /** Pull down from the top of the list by more than 80dp and let go: starts a refresh. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // In this stub a refresh starts only when the finger is lifted after a pull of more than
        // 80dp from the top, and no header tracks the drag. The library instead shows a refresh
        // header that follows the finger while it is pulled.
        if (mOnRefreshListener != null && !mRefreshing) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mPullStartY = ev.getY();
                    mPullFromTop = !canScrollVertically(-1);
                    break;
                case MotionEvent.ACTION_UP:
                    if (mPullStartY >= 0 && mPullFromTop && !canScrollVertically(-1)
                            && ev.getY() - mPullStartY > dp(80)) {
                        mPullStartY = -1f;
                        boolean handled = super.dispatchTouchEvent(ev);
                        setRefreshing(true);
                        return handled;
                    }
                    mPullStartY = -1f;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mPullStartY = -1f;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // ---- load more ----

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        updateExtraRows();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        updateExtraRows();
    }

    public boolean isLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    /** The page asked for has come in; more may follow. */
    public void loadMoreComplete() {
        mLoadState = LOAD_IDLE;
        updateLoadMoreView();
    }

    /** No more pages: the load-more row shows the no-more tip and asks for nothing further. */
    public void loadMoreEnd() {
        mLoadState = LOAD_END;
        updateLoadMoreView();
    }

    /** The page failed: the load-more row offers a retry on tap. */
    public void loadMoreFail() {
        mLoadState = LOAD_FAIL;
        updateLoadMoreView();
    }

    public void setLoadNoMoreTip(String tip) {
        mNoMoreTip = tip;
        updateLoadMoreView();
    }

    /**
     * Asks for the next page when the load-more row (the last row) is in view, after a forward scroll, after the
     * scroll comes to rest, or after a layout while the list is scrolled away from its start.
     */
    private void checkLoadMore(boolean scrolled) {
        if (mOnLoadMoreListener == null || !mLoadMoreEnabled || mLoadState != LOAD_IDLE || mRefreshing) return;
        if (mConcatAdapter == null || mLoadMoreAdapter.getItemCount() == 0) return;
        if (!scrolled && !canScrollVertically(-1) && !canScrollHorizontally(-1)) return;
        if (findLastVisiblePosition() < mConcatAdapter.getItemCount() - 1) return;
        startLoadMore();
    }

    private void startLoadMore() {
        mLoadState = LOAD_LOADING;
        updateLoadMoreView();
        // Posted: this may run inside a layout pass, where the listener must not change the adapter.
        removeCallbacks(mLoadMoreCall);
        post(mLoadMoreCall);
    }

    private int findLastVisiblePosition() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            int max = NO_POSITION;
            for (int p : last) max = Math.max(max, p);
            return max;
        }
        if (lm != null && lm.getChildCount() > 0) {
            return getChildAdapterPosition(lm.getChildAt(lm.getChildCount() - 1));
        }
        return NO_POSITION;
    }

    private View getLoadMoreView() {
        if (mLoadMoreView == null) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            int pad = dp(12);
            row.setPadding(pad, pad, pad, pad);
            mLoadMoreProgress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
            row.addView(mLoadMoreProgress, new LinearLayout.LayoutParams(dp(18), dp(18)));
            mLoadMoreText = new TextView(getContext());
            mLoadMoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mLoadMoreText.setTextColor(0xFF999999);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dp(8);
            row.addView(mLoadMoreText, lp);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLoadState == LOAD_FAIL && mOnLoadMoreListener != null && !mRefreshing) {
                        startLoadMore();
                    }
                }
            });
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mLoadMoreView = row;
            updateLoadMoreView();
        }
        return mLoadMoreView;
    }

    private void updateLoadMoreView() {
        if (mLoadMoreView == null) return;
        switch (mLoadState) {
            case LOAD_END:
                mLoadMoreProgress.setVisibility(View.GONE);
                mLoadMoreText.setText(mNoMoreTip);
                break;
            case LOAD_FAIL:
                mLoadMoreProgress.setVisibility(View.GONE);
                mLoadMoreText.setText("加载失败，点击重试");
                break;
            default:
                mLoadMoreProgress.setVisibility(View.VISIBLE);
                mLoadMoreText.setText("正在加载...");
                break;
        }
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** Called by BaseByRecyclerViewAdapter before each bind: the row reports taps by its position in that adapter. */
    public void bindItemClicks(final ViewHolder holder) {
        holder.itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (mOnItemClickListener != null && position != NO_POSITION) {
                    mOnItemClickListener.onClick(v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getBindingAdapterPosition();
                return mOnItemLongClickListener != null && position != NO_POSITION
                        && mOnItemLongClickListener.onLongClick(v, position);
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Rows made of given views (refresh row, headers, empty view, load-more row); each view is moved into its row. */
    private static final class ViewsAdapter extends Adapter<ViewHolder> {
        private final List<View> mViews = new ArrayList<>();
        private final boolean mFillHeight;

        ViewsAdapter(boolean fillHeight) {
            mFillHeight = fillHeight;
        }

        /** Shows exactly the given view, or nothing for null. */
        void setViews(@Nullable View view) {
            if (view == null) {
                if (!mViews.isEmpty()) {
                    int n = mViews.size();
                    mViews.clear();
                    notifyItemRangeRemoved(0, n);
                }
            } else if (mViews.size() != 1 || mViews.get(0) != view) {
                int n = mViews.size();
                mViews.clear();
                if (n > 0) notifyItemRangeRemoved(0, n);
                mViews.add(view);
                notifyItemInserted(0);
            }
        }

        void addView(View view) {
            mViews.add(view);
            notifyItemInserted(mViews.size() - 1);
        }

        @Override
        public int getItemCount() {
            return mViews.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    mFillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            View view = mViews.get(position);
            if (view.getParent() == frame) return;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.removeAllViews();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        mFillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            frame.addView(view, lp);
        }
    }
}
