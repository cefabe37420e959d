/*
 * Pages a fixed list of prebuilt views in a ViewPager. instantiateItem adds the view at a position
 * and returns that same view as its key, so isViewFromObject is an identity check and destroyItem
 * removes the view again.
 */
package com.valratia.lipin.ui.adapter.chat

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class FaceVPAdapter(private val views: List<View>) : PagerAdapter() {

    override fun destroyItem(container: View, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    override fun getCount() = views.size

    /**
     * 初始化对应的View
     * @param container View
     * @param position Int
     * @return Any
     */
    override fun instantiateItem(container: View, position: Int): Any {
        (container as ViewPager).addView(views[position])
        return views[position]
    }

    override fun isViewFromObject(view: View, obj: Any) = view === obj

}
