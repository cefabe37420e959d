/*
 * Arranges child views in wrapped rows. onMeasure measures each visible child with its margins,
 * starts a new row when the next child would pass the width inside the padding, and records each
 * row's children, width and height in three parallel lists. onLayout then reads those lists back,
 * so it relies on the measure pass that came before it. Each row is shifted horizontally by the
 * gravity read at construction, and rows are stacked downward by their recorded heights.
 */
package com.valratia.lipin.custom.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valratia.lipin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows, wrapping to a new row when the next child does not fit. Each row
 * is aligned by the tag_gravity attribute (left, center or right).
 */
public class FlowLayout extends ViewGroup {

    /** Reported when a tag is tapped; position is the tag's index in the adapter. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Values of the tag_gravity attribute; any value other than CENTER or RIGHT lays rows out from
     * the left.
     */
    protected static final int LEFT = -1;
    protected static final int CENTER = 0;
    protected static final int RIGHT = 1;

    private int mGravity;
    /** Children of each row, kept from the last measure for the layout pass. */
    private final List<List<View>> mRows = new ArrayList<>();
    /**
     * Same indexing as mRows: entry i is the tallest child of row i, including its vertical
     * margins.
     */
    private final List<Integer> mRowHeights = new ArrayList<>();
    /**
     * Entry i is the summed width of row i's children, including horizontal margins, and is used
     * to align the row.
     */
    private final List<Integer> mRowWidths = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mGravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, LEFT);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit to wrap against, so every visible child goes
        // into a single row.
        boolean wrap = widthMode != MeasureSpec.UNSPECIFIED;

        // The row lists are rebuilt on each measure, so onLayout only ever sees the most recent
        // pass.
        mRows.clear();
        mRowHeights.clear();
        mRowWidths.clear();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int maxWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and are left out of every row, so onLayout never
            // positions them.
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // This cast holds because checkLayoutParams and the generateLayoutParams overrides
            // make every child's params MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The row must hold at least one child before it can wrap, so a child wider than the
            // available space still gets a row of its own. For example, with 300 px available and
            // children 120, 120 and 120 px wide (margins included), the third gives 360 > 300 and
            // starts a second row: the rows are [120, 120] and [120].
            if (wrap && !row.isEmpty() && rowWidth + cw > available) {
                mRows.add(row);
                mRowWidths.add(rowWidth);
                mRowHeights.add(rowHeight);
                maxWidth = Math.max(maxWidth, rowWidth);
                totalHeight += rowHeight;
                row = new ArrayList<>();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(child);
            rowWidth += cw;
            rowHeight = Math.max(rowHeight, ch);
        }
        // The loop closes a row only when a later child overflows, so the last row is added here;
        // with no visible children nothing is added and the content height is 0.
        if (!row.isEmpty()) {
            mRows.add(row);
            mRowWidths.add(rowWidth);
            mRowHeights.add(rowHeight);
            maxWidth = Math.max(maxWidth, rowWidth);
            totalHeight += rowHeight;
        }
        // EXACTLY uses the given size as is; otherwise the widest row plus padding is used, capped
        // at the given size under AT_MOST. The height follows the same rule.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : maxWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : totalHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (int i = 0; i < mRows.size(); i++) {
            List<View> row = mRows.get(i);
            int left;
            if (mGravity == CENTER) {
                // Centres the row in the inner width. For example, an inner width of 300 and a row
                // width of 241 give an offset of (300 - 241) / 2 = 29, since integer division
                // drops the remainder.
                left = getPaddingLeft() + (width - mRowWidths.get(i)) / 2;
            } else if (mGravity == RIGHT) {
                left = getPaddingLeft() + width - mRowWidths.get(i);
            } else {
                left = getPaddingLeft();
            }
            for (View child : row) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                // Each child is placed at the row's top plus its own top margin, so a shorter
                // child is top-aligned within its row.
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // The next row starts below this one by the row height recorded during measure.
            top += mRowHeights.get(i);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins are kept when the given params already carry them; otherwise only the width and
        // height are copied.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
