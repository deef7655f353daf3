package com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware

import android.view.View

interface CardAwareObserver {

    /**
     * Does nothing when there is no provider or the provider does not mark this position as a
     * card. By default the provider comes from cardAwareProvider.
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

    fun applyCardCorners(view: View, corners: CardAwareProvider.Corners, color: Int) {
        view.wrapInCard(corners, color)
    }

    val cardAwareProvider: CardAwareProvider?

}
