/*
 * Builds tag views from a TagAdapter and tracks which tags are selected. setAdapter and adapter
 * data changes both clear the selection and rebuild every child through changeAdapter. bindClicks
 * then attaches or removes tap handlers depending on the clickable flag and the listener.
 * Selections are stored as adapter positions, and mPositions maps each child back to its position
 * so that doSelect can find the view of an earlier selection.
 */
package com.valratia.lipin.custom.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.valratia.lipin.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A {@link FlowLayout} whose tags come from a {@link TagAdapter}. When the adapter is set as
 * clickable or a {@link FlowLayout.OnTagClickListener} is set, a tapped tag toggles its selected
 * state (within max_select, -1 for no limit, 0 for none, keeping at least at_least_checked_num
 * selected) and is reported to the listener. Otherwise the tags take no taps, so a list row
 * holding them keeps its own click.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter<?> mTagAdapter;
    private boolean mClickable;
    private final int mSelectedMax;
    private final int mAtLeastChecked;
    /**
     * Holds adapter positions, not child indices. Because it keeps insertion order, its first
     * element is the earliest selection still held.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    /** The adapter position of each child (a null tag view is left out). */
    private final List<Integer> mPositions = new ArrayList<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mSelectedMax = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        mAtLeastChecked = ta.getInt(R.styleable.TagFlowLayout_at_least_checked_num, 0);
        ta.recycle();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
        // Rebinding here means a listener set after the adapter still makes the existing tags take
        // taps.
        bindClicks();
    }

    public void setAdapter(TagAdapter<?> adapter) {
        setAdapter(adapter, false);
    }

    /** @param clickable whether the tags take taps (selection and the tag click listener) */
    public void setAdapter(TagAdapter<?> adapter, boolean clickable) {
        // Detaches this layout from the previous adapter so that later changes to that adapter no
        // longer rebuild it.
        if (mTagAdapter != null && mTagAdapter != adapter) {
            mTagAdapter.setOnDataChangedListener(null);
        }
        mTagAdapter = adapter;
        mClickable = clickable;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    @Override
    public void onChanged() {
        // Positions may now point at different items, so the old selection is dropped.
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        mPositions.clear();
        TagAdapter adapter = mTagAdapter;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            if (tagView == null) {
                continue;
            }
            // addView rejects a view that already has a parent, so a view reused by the adapter is
            // first removed from its old parent.
            if (tagView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) tagView.getParent()).removeView(tagView);
            }
            tagView.setSelected(false);
            addView(tagView);
            mPositions.add(i);
        }
        bindClicks();
    }

    private void bindClicks() {
        boolean takesTaps = mClickable || mOnTagClickListener != null;
        for (int i = 0; i < getChildCount(); i++) {
            View tagView = getChildAt(i);
            if (takesTaps) {
                // The adapter position is captured for each child, so the click reports the item's
                // index in the adapter, not the child's index.
                final int position = mPositions.get(i);
                tagView.setOnClickListener(v -> {
                    doSelect(v, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                });
            } else {
                tagView.setOnClickListener(null);
                tagView.setClickable(false);
            }
        }
    }

    private void doSelect(View view, int position) {
        // A max_select of 0 makes taps select nothing, but the listener is still called.
        if (mSelectedMax == 0) {
            return;
        }
        if (mSelectedView.contains(position)) {
            // Deselection is refused when it would drop below the minimum. For example, with
            // at_least_checked_num 1 and a single tag selected, tapping that tag leaves it
            // selected.
            if (mSelectedView.size() > mAtLeastChecked) {
                mSelectedView.remove(position);
                view.setSelected(false);
            }
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            Integer previous = mSelectedView.iterator().next();
            // Maps the earlier adapter position back to its child index through mPositions in
            // order to clear that child's selected state.
            View previousView = getChildAt(mPositions.indexOf(previous));
            if (previousView != null) {
                previousView.setSelected(false);
            }
            mSelectedView.clear();
            mSelectedView.add(position);
            view.setSelected(true);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            mSelectedView.add(position);
            view.setSelected(true);
        }
    }
}
