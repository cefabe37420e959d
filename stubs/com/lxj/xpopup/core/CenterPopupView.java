// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), not served: the popup's layout in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
