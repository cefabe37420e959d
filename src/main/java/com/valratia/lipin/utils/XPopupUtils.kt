/*
 * Top-level helpers that each create an XPopup.Builder for the given context, set a fixed group of
 * display options, attach a popup view and show it at once. They differ in where the popup sits
 * (default, anchored to a view, centered, on the right, bottom list) and in how it can be
 * dismissed. None returns the popup, so a caller cannot close it through these helpers. The two
 * tip overloads wrap a TipPopup and pass the caller's Int callback through to it.
 */
package com.valratia.lipin.utils

import android.content.Context
import android.view.View

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.XPopupCallback
import com.valratia.lipin.ui.popup.TipPopup

//显示底部弹窗
fun showPopupBottom(
  context: Context,
  popupView: BasePopupView
) {
  // Placement comes from the popup view's own type, and a tap outside or the back button dismisses
  // it.
  XPopup.Builder(context)
      .dismissOnTouchOutside(true)
      .dismissOnBackPressed(true)
      .asCustom(popupView)
      .show()
}

//显示底部无背景弹窗
fun showPopupNoBgBottom(
  context: Context,
  popupView: BasePopupView,
  xPopupCallback: XPopupCallback? = null
) {
  // There is no dimmed backdrop and the keyboard does not push the popup up, and the popup is
  // destroyed once it is dismissed.
  XPopup.Builder(context)
      .dismissOnTouchOutside(true)
      .dismissOnBackPressed(true)
      .hasShadowBg(false)
      .moveUpToKeyboard(false)
      .setPopupCallback(xPopupCallback)
      .isViewMode(true)
      .isDestroyOnDismiss(true)
      .asCustom(popupView)
      .show()
}


//显示弹窗
fun showPopupAttach(
  context: Context,
  view: View,
  popupView: BasePopupView,
  offsetX: Int,
  offsetY: Int
) {
  // The popup is anchored to view, and offsetX and offsetY shift it from that anchor.
  XPopup.Builder(context)
      .isDestroyOnDismiss(true)
      .atView(view)
      .offsetX(offsetX)
      .offsetY(offsetY)
      .isViewMode(true)
      .hasShadowBg(false)
      .asCustom(popupView)
      .show()
}

//显示弹窗
fun showPopupCenter(
  context: Context,
  popupView: CenterPopupView,
  isDismissOnTouchOutside: Boolean = true,
  xPopupCallback: XPopupCallback? = null
) {
  // One flag controls both outside-tap and back-button dismissal, so passing false leaves only the
  // popup's own controls to close it.
  XPopup.Builder(context)
      .dismissOnTouchOutside(isDismissOnTouchOutside)
      .dismissOnBackPressed(isDismissOnTouchOutside)
      .autoFocusEditText(false)
      .setPopupCallback(xPopupCallback)
      .asCustom(popupView)
      .show()
}


//显示右侧弹窗
fun showPopupRight(
    context: Context,
    popupView: BasePopupView
) {
    // The popup opens from the right edge with a light status bar.
    XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(true)
        .popupPosition(PopupPosition.Right)
        .isLightStatusBar(true)
        .asCustom(popupView)
        .show()
}

//显示选择提示
fun Context.showSingBottom(title: String, data: Array<String>, listener: OnSelectListener) {
  // The keyboard does not push the list up, and listener receives the chosen item.
  XPopup.Builder(this).moveUpToKeyboard(false).asBottomList(title, data, listener).show()
}

//显示提示
fun tip(context: Context, title: String, func: (Int) -> Unit) {
  // Mode value 0 with a fixed heading and button labels; the caller's text is passed in the fourth
  // slot.
  XPopup.Builder(context)
      .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
      .asCustom(TipPopup(context, "提示", 0, title, "取消", "确定", func)).show()
}

//显示选择提示
fun tip(
    context: Context,
    tip: String,
    title: String,
    leftTip: String,
    rightTip: String,
    func: (Int) -> Unit
) {
    // Unlike the other overload, an outside tap or the back button cannot close this popup, and
    // every label comes from the caller.
    XPopup.Builder(context)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        .asCustom(TipPopup(context, tip, 1, title, leftTip, rightTip, func)).show()
}
