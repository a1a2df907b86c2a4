/*
 * Scales an already-inflated view hierarchy at runtime by the factor a ScreenSizes value supplies,
 * so layouts built at the SMALL baseline grow on larger screens. applySizeToView does the per-view
 * work through the scale helpers below: fixed width and height, margins, padding, minimum size and
 * text size. It then stamps the view with the size code as a tag. applySizeRecursive walks a tree
 * from a root, while applySizeToActivity and applySizeToTabLayout target particular toolbar views
 * and tab labels. That tag is the shared state that keeps repeated calls with the same size from
 * compounding the scale.
 */
package app.main

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.dimen.SdpDimens
import app.font.FontLoader
import app.res.FontResources
import app.res.ViewIds
import app.util.DimensionUtils
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity
import com.google.android.material.tabs.TabLayout

/**
 * Applies runtime dynamic UI sizing (SDP scaling) to views.
 */
internal object UiSizer {

    /**
     * Recursively applies size changes to the view tree.
     * Optimized to skip rebuilding tree if the size code has already been applied.
     */
    fun applySizeRecursive(view: View, size: ScreenSizes) {
        // SMALL is the unscaled baseline, so it returns before any tag is read or written.
        if (size == ScreenSizes.SMALL) {
            return
        }

        // An absent or non-Int tag gives null here, so untagged views are always processed.
        val currentSizeCode = view.getTag(ViewIds.tag_main_ui_size_code) as? Int
        val targetSizeCode = size.sizeCode()

        // A view that already carries the target code stops the walk, so its children are not
        // visited either.
        if (currentSizeCode == targetSizeCode) {
            return
        }

        // Apply size to this view
        applySizeToView(view, size)

        // Recurse to children
        if (view is ViewGroup) {
            // Children are handled in index order, and each one runs its own tag check.
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                applySizeRecursive(child, size)
            }
        }
    }

    /**
     * Only a fixed set of toolbar views is scaled here, not the whole activity tree.
     */
    fun applySizeToActivity(activity: MainActivity, size: ScreenSizes = ScreenSizes.defaultSize()) {
        if (size == ScreenSizes.SMALL) return

        applySizeToView(activity.binding.btNavigation, size)
        applySizeToView(activity.binding.btSearch, size)
        applySizeToView(activity.binding.btTheme, size)
        applySizeToView(activity.binding.ivVip, size)
        // Also scale the horizontal margins of titleGood found inside the toolbar
        activity.binding.toolBar.findViewById<View?>(ViewIds.titleGood)?.let { tv ->
            if (tv.getTag(ViewIds.tag_main_ui_size_code) as? Int != size.sizeCode()) {
                // This comparison runs before applySizeToView below stamps the tag, so a second
                // call with the same size leaves these margins alone.
                scaleHorizontalMargins(tv, size.scale())
            }
        }
        applySizeToView(activity.binding.titleGood, size)

        // Despite the name, this holds the toolbar, whose direct children are filtered below.
        val recycler = activity.binding.toolBar

        // Direct children without an id that are not TextViews and are at most 8sdp in each dimension
        getChildViews(recycler)
            .filter { it.id == View.NO_ID }
            .filterNot { it is TextView }
            .filter { v ->
                val lp = v.layoutParams
                // Missing params give 0. MATCH_PARENT and WRAP_CONTENT are negative. All of these
                // fall outside 1..8sdp, so only small fixed-size views pass. If 8sdp resolves to
                // 16px, a 12x12 view is scaled, but a 20x12 view is not.
                val w = lp?.width ?: 0
                val h = lp?.height ?: 0
                w in 1..activity.resources.getDimensionPixelSize(SdpDimens._8sdp) &&
                        h in 1..activity.resources.getDimensionPixelSize(SdpDimens._8sdp)
            }
            .forEach { applySizeToView(it, size) }
    }

    /**
     * The tab mode and gravity are set even for SMALL, before the early return.
     */
    fun applySizeToTabLayout(tabLayout: TabLayout, size: ScreenSizes = ScreenSizes.defaultSize()) {
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        if (size == ScreenSizes.SMALL) return
        // This is derived from the 11sdp resource rather than the current text size, so repeat
        // calls never compound. If 11sdp is 22px and the scale is 1.2, labels get 26.4px.
        val baseTextSizePx = tabLayout.resources.getDimension(SdpDimens._11sdp) * size.scale()
        // Without tab text colors, no custom label views are installed.
        val stateList = tabLayout.tabTextColors ?: return
        val defaultColor = stateList.defaultColor
        // If no selected-state color is defined, the selected color falls back to the default.
        val selectedColor = stateList.getColorForState(
            intArrayOf(android.R.attr.state_selected),
            defaultColor
        )
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            // Tabs without text are skipped and keep whatever custom view they had.
            val label = tab.text ?: continue

            // An existing AppCompatTextView custom view is reused, so repeated calls do not pile
            // up new views.
            val tv = (tab.customView as? AppCompatTextView) ?: createTabTextView(tabLayout)
            tv.text = label
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSizePx)
            // The initial color follows the current selection, because the listener only reacts to
            // later changes.
            tv.setTextColor(if (tab.isSelected) selectedColor else defaultColor)
            tab.customView = tv
        }
        // Listener anti-spam
        val already = tabLayout.getTag(ViewIds.tag_main_tab_listener_added) as? Boolean
        // The tag ensures only one listener is added. That listener keeps the colors captured on
        // the first call.
        if (already != true) {
            tabLayout.addOnTabSelectedListener(TabColorListener(selectedColor, defaultColor))
            tabLayout.setTag(ViewIds.tag_main_tab_listener_added, true)
        }
    }

    /**
     * Safe repeated application for any root view.
     */
    fun applySizeToRootView(root: View, size: ScreenSizes = ScreenSizes.defaultSize()) {
        applySizeRecursive(root, size)
    }

    /**
     * Safe repeated application for any root view tree.
     */
    fun applySizeToRootTree(root: View, size: ScreenSizes = ScreenSizes.defaultSize()) {
        applySizeRecursive(root, size)
    }

    // ----------------- Helpers -----------------

    fun getChildViews(viewGroup: ViewGroup): List<View> {
        // The list is presized to childCount and is a snapshot, so later child changes do not
        // affect it.
        val result = ArrayList<View>(viewGroup.childCount)
        for (i in 0 until viewGroup.childCount) {
            result.add(viewGroup.getChildAt(i))
        }
        return result
    }

    /**
     * The 6sdp horizontal padding here is not multiplied by the screen scale.
     */
    fun createTabTextView(tabLayout: TabLayout): AppCompatTextView {
        return AppCompatTextView(tabLayout.context).apply {
            gravity = Gravity.CENTER
            includeFontPadding = false
            isAllCaps = false
            setSingleLine(true)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setHorizontallyScrolling(false)
            setPadding(
                context.resources.getDimensionPixelSize(SdpDimens._6sdp),
                0,
                context.resources.getDimensionPixelSize(SdpDimens._6sdp),
                0
            )
            typeface = FontLoader.load(context, FontResources.hankengrotesk_medium)
        }
    }

    fun scaleHorizontalMargins(view: View, scale: Float) {
        // This is a hard cast, so null or non-margin layout params throw, unlike in scaleMargins.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = DimensionUtils.round(lp.marginStart * scale)
        lp.marginEnd = DimensionUtils.round(lp.marginEnd * scale)
        // Reassigning the params makes the view pick up the new margins.
        view.layoutParams = lp
    }

    fun scaleLayoutSize(view: View, scale: Float) {
        val lp = view.layoutParams ?: return
        var changed = false
        // Only positive, fixed pixel sizes scale. For example, width 100 at scale 1.2 becomes 120,
        // while a width of 0, MATCH_PARENT or WRAP_CONTENT stays as is.
        if (lp.width > 0) { lp.width = DimensionUtils.round(lp.width * scale); changed = true }
        if (lp.height > 0) { lp.height = DimensionUtils.round(lp.height * scale); changed = true }
        if (changed) view.layoutParams = lp
    }

    fun scaleMargins(view: View, scale: Float) {
        // Views whose params carry no margins are left untouched.
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // All four absolute sides are scaled here, whereas scaleHorizontalMargins works on start
        // and end.
        lp.leftMargin = DimensionUtils.round(lp.leftMargin * scale)
        lp.topMargin = DimensionUtils.round(lp.topMargin * scale)
        lp.rightMargin = DimensionUtils.round(lp.rightMargin * scale)
        lp.bottomMargin = DimensionUtils.round(lp.bottomMargin * scale)
        view.layoutParams = lp
    }

    fun scalePadding(view: View, scale: Float) {
        // Views with no padding skip the setPadding call entirely.
        if (view.paddingLeft == 0 && view.paddingTop == 0 && view.paddingRight == 0 && view.paddingBottom == 0) return
        val l = DimensionUtils.round(view.paddingLeft * scale)
        val t = DimensionUtils.round(view.paddingTop * scale)
        val r = DimensionUtils.round(view.paddingRight * scale)
        val b = DimensionUtils.round(view.paddingBottom * scale)
        view.setPadding(l, t, r, b)
    }

    fun scaleMinimumSize(view: View, scale: Float) {
        // A zero minimum means none is set, so only positive minimums are scaled.
        if (view.minimumWidth > 0) view.minimumWidth = DimensionUtils.round(view.minimumWidth * scale)
        if (view.minimumHeight > 0) view.minimumHeight = DimensionUtils.round(view.minimumHeight * scale)
    }

    fun applySizeToView(view: View, size: ScreenSizes) {
        // This uses the same tag check as the recursion, so direct calls with the same size are
        // also no-ops.
        val current = view.getTag(ViewIds.tag_main_ui_size_code) as? Int
        if (current == size.sizeCode()) return
        val scale = size.scale()
        scaleLayoutSize(view, scale)
        scaleMargins(view, scale)
        scalePadding(view, scale)
        scaleMinimumSize(view, scale)
        if (view is TextView) {
            // textSize is in pixels, so setting it back in PX avoids applying density twice. For
            // example, 14px at scale 1.25 becomes 17.5px.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize * scale)
        }
        // The tag is written last, after every scale step has run.
        view.setTag(ViewIds.tag_main_ui_size_code, size.sizeCode())
    }

    /**
     * Keeps label colors in step with selection, but only for tabs whose custom view is a
     * TextView.
     */
    private class TabColorListener(
        private val selectedColor: Int,
        private val defaultColor: Int
    ) : TabLayout.OnTabSelectedListener {

        /**
         * Reselecting a tab leaves its color unchanged.
         */
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.customView as? TextView)?.setTextColor(selectedColor)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.customView as? TextView)?.setTextColor(defaultColor)
        }
    }
}
