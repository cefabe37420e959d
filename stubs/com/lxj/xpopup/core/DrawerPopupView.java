// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup.core), not served: the popup's layout full height along the
// left edge, or the right one with PopupPosition.Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(View implView) {
        ViewGroup.LayoutParams given = implView.getLayoutParams();
        LayoutParams lp = new LayoutParams(given == null ? LayoutParams.WRAP_CONTENT : given.width,
                LayoutParams.MATCH_PARENT);
        lp.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        addView(implView, lp);
    }
}
