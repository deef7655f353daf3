/*
 * Maps a generic drawable id, as an Int extension, to the id used.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.resources

import androidx.annotation.DrawableRes

interface DrawableResMapper {

    @DrawableRes
    fun Int.getRealResId(): Int
}
