/*
 * Swaps generic drawable ids for icon-pack-specific ones, based on the currently selected pack.
 * packName is mutable state read on every lookup, so changing it affects only later lookups. An id
 * with no entry in the selected pack comes back unchanged, and so does every id for FITNESS and
 * SALON, whose maps are empty.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.resources

import androidx.annotation.DrawableRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties.IconPack

class DrawableResMapperImpl : DrawableResMapper, DrawablePackHolder {

    /**
     * Inner maps go from a generic id to its replacement; in GROOMING, two keys share the same
     * booking icon.
     */
    private val packMap: Map<IconPack, Map<Int, Int>> = mapOf(
        IconPack.FITNESS to mapOf(),
        IconPack.SALON to mapOf(),
        IconPack.GROOMING to hashMapOf(
            R.drawable.ic_do_outline_black_24dp to R.drawable.ic_grooming_booking_outline_black_24,
            R.drawable.ic_make_outline_black_24dp to R.drawable.ic_grooming_staffs_outline_black_24,
            R.drawable.ic_beauty_set_outline_black_40dp to R.drawable.ic_grooming_booking_outline_black_24
        ),
        IconPack.MASSAGE to hashMapOf(
            R.drawable.ic_do_outline_black_24dp to R.drawable.ic_salon_massage_service_outline_24dp,
            R.drawable.ic_make_outline_black_24dp to R.drawable.ic_salon_massage_instructors_outline_24dp
        ))

    @DrawableRes
    override fun Int.getRealResId(): Int {
        return getMappedResId(packName, this)
    }

    @DrawableRes
    private fun getMappedResId(pack: IconPack, @DrawableRes resId: Int): Int {
        return packMap[pack]?.get(resId) ?: resId
    }

    /**
     * Starts on FITNESS, so every id passes through unchanged until another pack is set.
     */
    override var packName: IconPack = IconPack.FITNESS
}
