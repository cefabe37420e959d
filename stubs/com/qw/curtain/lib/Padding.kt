// Stand-in for Curtain's Padding (com.qw.curtain.lib), not served: how far (in dp) the hole reaches beyond a highlighted view.
package com.qw.curtain.lib

class Padding private constructor(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    companion object {
        /** The same padding on all four sides. */
        @JvmStatic
        fun only(padding: Int): Padding = Padding(padding, padding, padding, padding)
    }
}
