package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

open class SimpleRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var dataPosition = RecyclerView.NO_POSITION
        private set

    open fun applyData(position: Int, item: Any?) {
        dataPosition = position
    }

    /** Sets the text; layout is shown only when the text is not empty. */
    fun setTextOrHide(textView: TextView, text: CharSequence, layout: View) {
        textView.text = text
        layout.isVisible = text.isNotEmpty()
    }
}
