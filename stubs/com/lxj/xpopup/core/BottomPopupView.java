// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core), not served: the popup's layout along the bottom edge;
// once shown, its height goes to XPopupCallback.onDrag.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(View implView) {
        ViewGroup.LayoutParams given = implView.getLayoutParams();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                given == null ? LayoutParams.WRAP_CONTENT : given.height);
        if (given instanceof MarginLayoutParams) lp.setMargins(((MarginLayoutParams) given).leftMargin,
                ((MarginLayoutParams) given).topMargin, ((MarginLayoutParams) given).rightMargin,
                ((MarginLayoutParams) given).bottomMargin);
        lp.gravity = Gravity.BOTTOM;
        addView(implView, lp);
    }

    @Override
    protected void afterShown() {
        final View implView = getPopupImplView();
        if (popupInfo.xPopupCallback == null || implView == null) return;
        implView.post(() -> {
            if (isShow() && popupInfo.xPopupCallback != null) {
                // Reported once, with the full height, after the popup shows; this stub has no
                // drag gesture, whereas XPopup's bottom popup reports onDrag as the content is
                // dragged.
                popupInfo.xPopupCallback.onDrag(this, implView.getHeight(), 1f, false);
            }
        });
    }
}
