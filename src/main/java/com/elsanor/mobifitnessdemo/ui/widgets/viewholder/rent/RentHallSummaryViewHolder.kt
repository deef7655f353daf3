/*
 * Binds a rent hall summary row: the title, optional cost, area and capacity fields, an about row,
 * and a swipeable photo pager with an indicator. Optional callbacks are wired once at
 * construction. applyData runs on each bind and passes the item to applyState only when it is a
 * UserRent.HallSummary. Each optional field is emptied when its value is zero or blank. Divider
 * visibility and the visibility of the whole info row are then derived from the resulting field
 * visibility.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ImagePagerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class RentHallSummaryViewHolder(
    view: View,
    override val cardAwareProvider: CardAwareProvider,
    private val moneyFormatProvider: (() -> MoneyFormat)? = null,
    onViewClick: ((Int) -> Unit)? = null,
    onAboutClick: ((View) -> Unit)? = null
) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val title: TextView = view.findViewById(R.id.rent_hall_title)

    private val costLayout: View = view.findViewById(R.id.price_layout)
    private val cost: TextView = view.findViewById(R.id.price_value)
    private val areaLayout: View = view.findViewById(R.id.area_layout)
    private val area: TextView = view.findViewById(R.id.area_value)
    private val capacityLayout: View = view.findViewById(R.id.capacity_layout)
    private val capacity: TextView = view.findViewById(R.id.capacity_value)
    private val aboutLayout: View = view.findViewById(R.id.about_layout)

    private val costAreaDivider: View = view.findViewById(R.id.cost_area_divider)
    private val areaCapacityDivider: View = view.findViewById(R.id.area_capacity_divider)

    private val infoDetailsFrame: View = view.findViewById(R.id.rent_info_row)

    private val imagePagerAdapter = ImagePagerAdapter()
    private val rentInfoItemPhotoIndicatorView: AppPagerIndicator =
            view.findViewById(R.id.rent_pictures_view_pager_indicator)
    private val rentInfoItemPhotoViewPager: ViewPager = view.findViewById(R.id.rent_pictures_view_pager)

    init {
        // Clips children, including the photo pager, to the view's outline so images follow the
        // background shape.
        view.clipToOutline = true
        rentInfoItemPhotoViewPager.adapter = imagePagerAdapter
        // The pager's adapter is attached before the indicator is bound to the pager.
        rentInfoItemPhotoIndicatorView.setViewPager(rentInfoItemPhotoViewPager)

        // This only sets the initial state; applyState recomputes the about row's visibility from
        // the description on every bind.
        if (onAboutClick != null) {
            aboutLayout.setOnClickListener(onAboutClick)
            aboutLayout.isVisible = true
        } else {
            aboutLayout.isVisible = false
        }
        if (onViewClick != null) {
            // dataPosition is read at click time, so the callback gets the position from the
            // latest bind.
            view.setOnClickListener { onViewClick.invoke(dataPosition) }
        }
    }


    override fun applyData(position: Int, item: Any?) {
        super.applyData(position, item)
        // The format is fetched on every bind, so the latest provider value is used.
        val moneyFormat = moneyFormatProvider?.invoke()
        (item as? UserRent.HallSummary)?.let {
            applyState(it, moneyFormat)
        }
    }

    fun applyState(data: UserRent.HallSummary, moneyFormat: MoneyFormat?) {
        title.text = data.title

        // A zero cost, or a missing money format, yields an empty string.
        setTextOrHide(cost,
                if (data.cost == 0) ""
                else moneyFormat?.format(data.cost).orEmpty(),
                costLayout)
        setTextOrHide(area,
                if (data.area.isEmpty()) ""
                else {
                    // Area is text: "0" yields an empty string, while "120" or any non-numeric
                    // text is shown through the template.
                    if (data.area.toIntOrNull()?.equals(0) == true) ""
                    else itemView.resources.getString(R.string.rent_hall_summary_area_value_template, data.area)
                },
                areaLayout)
        // A zero or negative capacity yields an empty string.
        setTextOrHide(capacity,
                if (data.capacity > 0) itemView.resources.getString(R.string.rent_hall_summary_property_capacity_template, data.capacity.toString())
                else "",
                capacityLayout)
        if (data.description.isNotEmpty()) {
            // The description is stored in the tag so the about click listener, which receives
            // this view, can read it.
            aboutLayout.tag = data.description
            aboutLayout.isVisible = true
        } else {
            aboutLayout.isVisible = false
        }

        imagePagerAdapter.setItems(data.pictures)
        // The indicator is shown only when there are at least two pictures.
        rentInfoItemPhotoIndicatorView.isVisible = data.pictures.size > 1
        // These must run after the setTextOrHide calls because they read the resulting visibility.
        // For example, if cost and capacity are visible but area is hidden, both dividers are
        // hidden.
        costAreaDivider.isVisible = costLayout.isVisible && areaLayout.isVisible
        areaCapacityDivider.isVisible = areaLayout.isVisible && capacityLayout.isVisible

        // The whole details row is hidden when cost, area and capacity are all hidden.
        infoDetailsFrame.isVisible = costLayout.isVisible || areaLayout.isVisible || capacityLayout.isVisible
    }
}
