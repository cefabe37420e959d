// Stand-in for Curtain's guide handle (com.qw.curtain.lib), not served: what a top-view click listener gets to close the guide.
package com.qw.curtain.lib

interface IGuide {
    fun dismissGuide()
}
