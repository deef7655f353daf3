/*
 * Shows pager page dots as plain text and redraws them whenever the adapter's data changes or a
 * page is selected.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/** A dot per page of the pager; the current page's dot is filled. */
class AppPagerIndicator(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    private lateinit var viewPager: ViewPager

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        // Only the adapter present at this call is watched, so with no adapter only page selection
        // triggers a redraw.
        pager.adapter?.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() = showDots()
        })
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showDots()
        })
    }

    private fun showDots() {
        // With three pages and page 1 current, the text is "○ ● ○"; with no adapter the count is 0
        // and the text is empty.
        text = List(viewPager.adapter?.count ?: 0) { if (it == viewPager.currentItem) "●" else "○" }.joinToString(" ")
    }
}
