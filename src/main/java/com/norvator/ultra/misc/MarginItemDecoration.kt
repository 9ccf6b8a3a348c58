/*
 * Adds horizontal spacing around each RecyclerView item and can size every item to a fraction of
 * the list's measured width.
 */
package com.norvator.ultra.misc

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

private const val DEFAULT_WIDTH_PERCENTAGE = 0.9
private const val DEFAULT_ITEM_SPACING = 20

class MarginItemDecoration(
    private val itemToParentWidthPercentage: Double = DEFAULT_WIDTH_PERCENTAGE,
    private val itemSpacing: Int = DEFAULT_ITEM_SPACING,
    private val shouldAdjustWidth: Boolean = true
    ) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Both sides get the spacing, so two adjacent items end up 2 × itemSpacing pixels apart
        // (40 by default).
        outRect.left += itemSpacing
        outRect.right += itemSpacing

        if (shouldAdjustWidth) {
            this.adjustWidth(parent, view)
        }
    }

    private fun adjustWidth(parent: View, itemView: View) {
        val layoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        // Uses the parent's last measured width, e.g. 1080 × 0.9 rounds to 972; before the parent
        // is measured, this gives 0.
        layoutParams.width = (parent.measuredWidth * itemToParentWidthPercentage).roundToInt()
        itemView.layoutParams = layoutParams
    }
}
