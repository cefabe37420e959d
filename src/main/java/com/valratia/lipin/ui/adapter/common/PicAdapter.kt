/*
 * Supplies an AdapterView with picture paths and adds a trailing add tile while fewer than four
 * pictures are present. setData replaces the list and the isShow flag together and triggers a
 * redraw. When a picture's delete icon is shown, tapping it reports that picture's index to func.
 * The add tile never shows a delete icon.
 */
package com.valratia.lipin.ui.adapter.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import com.valratia.lipin.R
import com.valratia.lipin.custom.NiceImageView
import com.valratia.lipin.utils.loadImg

class PicAdapter(var context: Context, var func: (Int) -> Unit) : BaseAdapter() {
    var mData: List<String>? = null
    /**
     * When false, delete icons are hidden, so the pictures can only be viewed.
     */
    var isShow = true
    fun setData(paths: List<String>?, isShow: Boolean) {
        mData = paths
        this.isShow = isShow
        notifyDataSetChanged()
    }

    // One extra slot for the "add" button while fewer than 4 pictures are present
    override fun getCount(): Int {
        // A null list gives 0 slots and therefore no add tile. For example, 2 paths give 3 slots,
        // and 4 or more paths give exactly their count.
        return if ((mData?.size ?: 0) < 4) {
            mData?.size?.plus(1) ?: 0
        } else {
            mData?.size ?: 0
        }
    }

    override fun getItem(position: Int): Any {
        // Only real paths can be returned; asking for the add tile's position would be out of
        // range.
        return mData!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder

        // 优化listview
        var vi = convertView
        if (vi == null) {
            vi = LayoutInflater.from(context).inflate(R.layout.item_picture, null)
            holder = ViewHolder(vi)
            vi?.setTag(holder)
        } else {
            // A reused view already carries its holder as its tag, so findViewById runs once per
            // inflated view.
            holder = vi.tag as ViewHolder
        }
        // Positions past the last path belong to the add tile.
        if (position < mData!!.size) {
            loadImg(mData!![position], holder.imgUrl!!)
            if (isShow) {
                holder.deleteImg!!.visibility = View.VISIBLE
                // The listener captures this position, so func receives the index of this picture
                // in mData.
                holder.deleteImg!!.setOnClickListener { func(position) }
            } else {
                holder.deleteImg!!.visibility = View.GONE
            }
        } else {
            loadImg(R.mipmap.add_img, holder.imgUrl!!)
            // The icon is hidden explicitly because a recycled view may have shown one for a
            // picture.
            holder.deleteImg!!.visibility = View.GONE
        }
        return vi as View
    }

    private inner class ViewHolder(view: View?) {
        var imgUrl: NiceImageView? = view?.findViewById(R.id.img_url)
        var deleteImg: AppCompatImageView? = view?.findViewById(R.id.delete_picture)
    }

}
