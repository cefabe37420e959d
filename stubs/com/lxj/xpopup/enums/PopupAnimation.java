// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums), not served: how the popup content enters.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
