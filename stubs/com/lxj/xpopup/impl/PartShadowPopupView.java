// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl), not served: the popup's layout full width right
// under the anchor view (atView), with the shadow only over the part of the window below the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    private int mShadowTop;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    protected void placeImplView(View implView) {
        ViewGroup.LayoutParams given = implView.getLayoutParams();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                given == null ? LayoutParams.WRAP_CONTENT : given.height);
        lp.gravity = Gravity.TOP;
        addView(implView, lp);
    }

    @Override
    protected void applyShadow() {
        setBackground(null);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View implView = getPopupImplView();
        int[] anchor = anchorRect();
        // Content and shadow always start at the anchor's bottom edge; XPopup's part-shadow popup
        // can open above the anchor when the anchor sits low in the window.
        mShadowTop = anchor == null ? 0 : Math.max(0, anchor[3]);
        if (implView != null) {
            ((LayoutParams) implView.getLayoutParams()).topMargin = mShadowTop;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShadowBg()) {
            canvas.save();
            canvas.clipRect(0, mShadowTop, getWidth(), getHeight());
            canvas.drawColor(0x7F000000);
            canvas.restore();
        }
    }
}
