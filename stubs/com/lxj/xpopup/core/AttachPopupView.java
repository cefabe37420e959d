// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core), not served: the popup's layout just below the anchor
// view (atView), moved by offsetX/offsetY and kept inside the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(View implView) {
        LayoutParams lp = new LayoutParams(implView.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT
                : implView.getLayoutParams().width, implView.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT
                : implView.getLayoutParams().height);
        lp.gravity = Gravity.TOP | Gravity.START;
        addView(implView, lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View implView = getPopupImplView();
        int[] anchor = anchorRect();
        if (implView != null && anchor != null) {
            LayoutParams lp = (LayoutParams) implView.getLayoutParams();
            lp.leftMargin = Math.max(0, anchor[0] + popupInfo.offsetX);
            // Always placed below the anchor; XPopup's attach popup can instead open above the
            // anchor when there is too little room below it.
            lp.topMargin = Math.max(0, anchor[3] + popupInfo.offsetY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (implView != null && anchor != null) {
            // Kept inside the window on the right.
            LayoutParams lp = (LayoutParams) implView.getLayoutParams();
            int over = lp.leftMargin + implView.getMeasuredWidth() - getMeasuredWidth();
            if (over > 0) {
                lp.leftMargin = Math.max(0, lp.leftMargin - over);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
