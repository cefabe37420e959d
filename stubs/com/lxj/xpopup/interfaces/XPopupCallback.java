// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces), not served: the popup's lifecycle callbacks.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** The popup's content was made (once, before its first show). */
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Return true to take the back press; false lets the popup handle it. */
    boolean onBackPressed(BasePopupView popupView);

    /** height: the keyboard's height, 0 when it closes. */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    /** value: the visible height of a bottom popup's content; percent: value over the full height. */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
