/*
 * Feeds a ViewPager from a list of URI strings. setItems swaps the list and notifies the pager.
 * Because every page reports POSITION_NONE, the pager removes the old pages through destroyItem
 * and builds new ones through instantiateItem.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/** One ImageView a page, each showing its picture by URI. */
class ImagePagerAdapter : PagerAdapter() {

    private var items: List<String> = emptyList()

    fun setItems(list: List<String>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    /**
     * instantiateItem returns the ImageView itself as the page key, so an identity check matches
     * each page to its view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
            ImageView(container.context).also {
                it.setImageURI(Uri.parse(items[position]))
                container.addView(it)
            }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // Pages of a replaced list are dropped, not kept.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
