/*
 * Styles a list item as one piece of a grouped card. Given an adapter position, it asks a provider
 * whether that position is a card and which corners to round, then sets the matching background
 * shape and tints it. The provider defaults to the implementer's cardAwareProvider, and a null
 * provider or a non-card position leaves the view unchanged. A separate extension sets margins,
 * where a per-side value overrides the axis value, which overrides the default.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.Px

import com.elsanor.mobifitnessdemo.R

interface CardAwareObserver {

    /**
     * Callers may pass a different provider; by default the implementer's own property is used.
     */
    fun onPositionChanged(view: View,
                          position: Int,
                          provider: CardAwareProvider? = cardAwareProvider) {
        provider ?: return
        if (!provider.isCard(position)) return
        applyCardCorners(view,
                provider.getCornersByPosition(position),
                provider.backgroundTintColor())
    }

    /**
     * Override point: implementers can replace the default background-and-tint styling.
     */
    fun applyCardCorners(view: View, corners: CardAwareProvider.Corners, color: Int) {
        view.wrapInCard(corners, color)
    }

    val cardAwareProvider: CardAwareProvider?

}

/**
 * Each of the four corner cases maps to its own shape drawable, and the tint is applied to
 * whichever shape was set.
 */
fun View.wrapInCard(corners: CardAwareProvider.Corners, @ColorInt color: Int) {
    val id = when (corners) {
        CardAwareProvider.Corners.ONLY_TOP -> R.drawable.shape_card_background_top
        CardAwareProvider.Corners.ONLY_BOTTOM -> R.drawable.shape_card_background_bottom
        CardAwareProvider.Corners.NO_CORNERS -> R.drawable.shape_card_background_middle
        CardAwareProvider.Corners.ALL_CORNERS -> R.drawable.shape_card_background_single
    }
    setBackgroundResource(id)
    backgroundTintList = ColorStateList.valueOf(color)
}

fun View.applyCardMargins(
    @Px default: Int = 0,
    @Px vertical: Int? = null,
    @Px horizontal: Int? = null,
    @Px left: Int? = null,
    @Px top: Int? = null,
    @Px right: Int? = null,
    @Px bottom: Int? = null
) {
    layoutParams.let {
        // For example, default = 8, vertical = 4, top = 2 gives left 8, top 2, right 8, bottom 4.
        // Params that are not margin params are reassigned unchanged.
        if (it is ViewGroup.MarginLayoutParams)
            it.setMargins(
                left ?: horizontal ?: default,
                top ?: vertical ?: default,
                right ?: horizontal ?: default,
                bottom ?: vertical ?: default)
        it
    }.also { layoutParams = it }
}
