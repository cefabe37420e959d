package com.valratia.lipin.custom.video

/** Page events of a [ViewPagerLayoutManager]. */
interface OnViewPagerListener {

    /** The first page has been laid out. */
    fun onInitComplete()

    /** The page at [position] left the screen; [isNext] when the list moved forward. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** The list settled on the page at [position]; [isBottom] when it is the last one. */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
