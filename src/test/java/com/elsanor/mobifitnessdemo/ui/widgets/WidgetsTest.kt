/*
 * Robolectric tests for the rent hall summary holder, card background tinting, card margins, the
 * icon-pack mapper and the VK SDK resource ids. JUnit builds a fresh holder for each test from an
 * inflated layout, a fake card provider, a USD formatter and two callbacks that record into
 * fields. Each test calls applyData or onPositionChanged and then reads back text, visibility,
 * pager pages or the background. The pager test also needs an activity window and an idle main
 * looper before any pages exist.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.*
import android.webkit.WebView
import android.widget.*
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.R.drawable.*
import com.elsanor.mobifitnessdemo.R.id.*
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties.IconPack
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.*
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider.Corners.*
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapperImpl
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent.RentHallSummaryViewHolder
import com.vk.api.sdk.R as VkR
import java.util.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every optional value is present here: cost and capacity are nonzero, the description is not
     * empty and there are two pictures.
     */
    private val full = UserRent.HallSummary("Hall", 1500, "120", 40, "Mirrors", listOf("file:///a", "file:///b"))
    /**
     * The holder's click callbacks fill these fields, so tests can check which position and which
     * view were reported.
     */
    private var clicked: Int? = null
    private var aboutView: View? = null
    /**
     * The fake provider treats positions 0 and 1 as cards. Position 0 gets only top corners, every
     * other position gets all corners, and everything is tinted cyan.
     */
    private val holder = RentHallSummaryViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_rent_hall_summary, null),
            object : CardAwareProvider {
                override fun isCard(position: Int) = position < 2
                override fun getCornersByPosition(position: Int) = if (position == 0) ONLY_TOP else ALL_CORNERS
                override fun backgroundTintColor() = Color.CYAN
            },
            { MoneyFormat(Currency.getInstance("USD"), Locale.US) }, { clicked = it }, { aboutView = it })

    /**
     * Lookups go through the holder's item view, so each id must exist in item_rent_hall_summary.
     */
    private fun view(id: Int): View = holder.itemView.findViewById(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Gives one flag per id in argument order; it is true only for VISIBLE, so GONE and INVISIBLE
     * both read false.
     */
    private fun shown(vararg ids: Int) = ids.map { view(it).visibility == View.VISIBLE }

    @Test
    fun showsSummaryAndReportsClicks() {
        // Position 3 differs from every other number used, so the click check can only pass if the
        // position itself is reported.
        holder.applyData(3, full)
        assertEquals(listOf("Hall", "$1,500.00", "120 m²", "up to 40 people"),
                listOf(rent_hall_title, price_value, area_value, capacity_value).map(::text))
        assertEquals(2, (view(rent_pictures_view_pager) as ViewPager).adapter!!.count)
        // All five are expected visible because every value is present and there is more than one
        // picture for the indicator.
        assertEquals(List(5) { true },
                shown(about_layout, rent_pictures_view_pager_indicator, cost_area_divider, area_capacity_divider, rent_info_row))
        holder.itemView.performClick()
        view(about_layout).performClick()
        // The item click must report the position passed to applyData, and the about click must
        // pass a view whose tag holds the description.
        assertEquals(3, clicked)
        assertEquals("Mirrors", aboutView!!.tag)
    }

    @Test
    fun hidesWhatIsMissing() {
        // With zero cost and capacity, an empty description and a single picture, those rows, both
        // dividers and the indicator are all expected hidden, but the info row stays because the
        // area is still set.
        holder.applyData(0, full.copy(cost = 0, capacity = 0, description = "", pictures = listOf("file:///a")))
        assertEquals(listOf(false, false, false, false, false, false, true), shown(price_layout, capacity_layout,
                cost_area_divider, area_capacity_divider, about_layout, rent_pictures_view_pager_indicator, rent_info_row))
        // An area of "0" counts as missing, which hides its layout and the dividers on both sides.
        holder.applyData(0, full.copy(area = "0"))
        assertEquals(listOf(false, false, false), shown(area_layout, cost_area_divider, area_capacity_divider))
        // When cost, area and capacity are all missing the whole info row is hidden, and "00" is
        // expected to count as zero area.
        holder.applyData(0, full.copy(cost = 0, area = "00", capacity = 0))
        assertEquals(listOf(false), shown(rent_info_row))
        // A fractional area is shown as written, with the unit appended.
        holder.applyData(0, full.copy(area = "12.5"))
        assertEquals("12.5 m²", text(area_value))
    }

    @Test
    fun rebindingReplacesPictures() {
        // ViewPager makes pages only in a window.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(holder.itemView)
        val pager = view(rent_pictures_view_pager) as ViewPager
        holder.applyData(0, full)
        // Idling the main looper lets the pager lay out and create its pages before the first
        // child is read.
        shadowOf(Looper.getMainLooper()).idle()
        val firstPage = pager.getChildAt(0)
        holder.applyData(0, full.copy(pictures = listOf("file:///c")))
        shadowOf(Looper.getMainLooper()).idle()
        // The first page must be a new view, because replacing the list rebuilds the pages instead
        // of reusing them.
        assertNotSame(firstPage, pager.getChildAt(0))
    }

    @Test
    fun tintsCardShapeByPosition() {
        val view = holder.itemView
        // Position 0 is a card with only top corners, so the top shape is expected, tinted with
        // the provider's cyan.
        holder.onPositionChanged(view, 0)
        assertEquals(shape_card_background_top, shadowOf(view.background).createdFromResId)
        assertEquals(Color.CYAN, view.backgroundTintList!!.defaultColor)
        // Position 1 has all corners, so the single-card shape is expected.
        holder.onPositionChanged(view, 1)
        assertEquals(shape_card_background_single, shadowOf(view.background).createdFromResId)
        // The background is cleared first, so the null check shows that position 2, which is not a
        // card, sets nothing, and that a null third argument also sets nothing.
        view.background = null
        holder.onPositionChanged(view, 2)
        holder.onPositionChanged(view, 0, null)
        assertNull(view.background)
    }

    @Test
    fun cardMarginsFallBackToAxisThenDefault() {
        val params = ViewGroup.MarginLayoutParams(0, 0)
        // Left and right have no value of their own, so they take the default 8; top uses its own
        // 2 and bottom falls back to vertical 4.
        View(context).apply { layoutParams = params }.applyCardMargins(default = 8, vertical = 4, top = 2)
        assertEquals(listOf(8, 2, 8, 4), params.run { listOf(leftMargin, topMargin, rightMargin, bottomMargin) })
    }

    @Test
    fun mapsIconsOfChosenPack() {
        val mapper = DrawableResMapperImpl()
        val generic = listOf(ic_do_outline_black_24dp, ic_make_outline_black_24dp, ic_beauty_set_outline_black_40dp)
        fun mapped() = generic.map { id -> with(mapper) { id.getRealResId() } }
        // With no pack chosen, every id maps to itself.
        assertEquals(generic, mapped())
        mapper.packName = IconPack.GROOMING
        val grooming = mapped()
        // Under grooming, the first and third generic ids are expected to map to the same booking
        // icon.
        assertEquals(listOf(ic_grooming_booking_outline_black_24, ic_grooming_staffs_outline_black_24,
                ic_grooming_booking_outline_black_24), grooming)
        mapper.packName = IconPack.MASSAGE
        val massage = mapped()
        // Under massage, the third generic id is expected to stay unchanged.
        assertEquals(listOf(ic_salon_massage_service_outline_24dp, ic_salon_massage_instructors_outline_24dp,
                ic_beauty_set_outline_black_40dp), massage)
        (grooming + massage).forEach { assertNotNull(context.getDrawable(it)) }
    }

    @Test
    fun vkSdkIdsResolve() {
        // Inflating the SDK's dialog layout checks that its R ids match the packaged resource
        // table.
        val dialog = LayoutInflater.from(context).inflate(VkR.layout.vk_webview_auth_dialog, null)
        assertTrue(dialog.findViewById<View>(VkR.id.webView) is WebView)
        assertTrue(dialog.findViewById<View>(VkR.id.progress) is ProgressBar)
        // Each string id must resolve through getString to the expected text.
        assertEquals(listOf("Enter the code from the picture", "Confirm", "Retry"),
                listOf(VkR.string.vk_captcha_hint, VkR.string.vk_confirm, VkR.string.vk_retry).map(context::getString))
    }
}
