// Stand-in for BaseByRecyclerViewAdapter (me.jingbin.library.adapter), not served: a RecyclerView.Adapter over a
// list of items that binds each row through BaseByViewHolder.onBaseBindView and wires the ByRecyclerView's clicks.
package me.jingbin.library.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public abstract class BaseByRecyclerViewAdapter<T, K extends BaseByViewHolder<T>> extends RecyclerView.Adapter<K> {

    private List<T> mData;
    private ByRecyclerView mRecyclerView;

    public BaseByRecyclerViewAdapter() {
        this(null);
    }

    public BaseByRecyclerViewAdapter(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** Declared @Nullable: some subclasses declare a nullable holder type; each returns a holder. */
    @Nullable
    @Override
    public abstract K onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        ByRecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null && holder.itemView.getParent() instanceof ByRecyclerView) {
            recyclerView = (ByRecyclerView) holder.itemView.getParent();
        }
        if (recyclerView != null) {
            recyclerView.bindItemClicks(holder);
        }
        holder.onBindView(getItemData(position), position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof ByRecyclerView) {
            mRecyclerView = (ByRecyclerView) recyclerView;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setRecyclerView(ByRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public ByRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** The adapter's own list (not a copy). */
    public List<T> getData() {
        return mData;
    }

    public T getItemData(int position) {
        return mData.get(position);
    }

    /** Shows the given list (kept, not copied); null shows nothing. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(@Nullable T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(@Nullable List<T> data) {
        if (data == null || data.isEmpty()) return;
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void addData(int position, @Nullable List<T> data) {
        if (data == null || data.isEmpty()) return;
        mData.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
        // Rows after the insert are bound again: their positions changed.
        int after = position + data.size();
        if (after < mData.size()) notifyItemRangeChanged(after, mData.size() - after);
    }

    public void removeData(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        if (position < mData.size()) notifyItemRangeChanged(position, mData.size() - position);
    }
}
