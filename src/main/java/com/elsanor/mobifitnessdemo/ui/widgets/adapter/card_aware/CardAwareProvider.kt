/*
 * Lets a view holder ask, for each adapter position, whether the item is a card and which corners
 * its shape has, and get a single tint color.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware

import androidx.annotation.ColorInt

/** Implemented by the list adapter. */
interface CardAwareProvider {

    enum class Corners { ONLY_TOP, ONLY_BOTTOM, NO_CORNERS, ALL_CORNERS }

    fun isCard(position: Int): Boolean

    fun getCornersByPosition(position: Int): Corners

    @ColorInt
    fun backgroundTintColor(): Int
}
