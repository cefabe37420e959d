// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces), not served: the chosen row of a bottom list.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
