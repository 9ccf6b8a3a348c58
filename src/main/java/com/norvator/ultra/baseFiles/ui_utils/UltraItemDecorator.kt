/*
 * Draws a divider drawable under every RecyclerView child except the one bound to the last adapter
 * item. getItemOffsets reserves the divider's intrinsic height below each such item, and onDraw
 * paints the divider into that bottom strip, so both depend on the same drawable height.
 */
package com.norvator.ultra.baseFiles.ui_utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider decoration that draws [mDivider] below every item except the last one.
 */
class UltraItemDecorator(
        val mDivider: Drawable,
        context: Context,
        orientation: Int) : DividerItemDecoration(context, orientation) {

    private val mBounds = Rect()

    companion object {
        @JvmStatic
        fun getDecoratorDivider(view: View?, inset: Int): InsetDrawable{
            val attrs = intArrayOf(android.R.attr.listDivider)
            // The !! throws if view is null; the theme's listDivider is read, then the attributes
            // are recycled once the drawable is taken.
            val attributes = view!!.context.obtainStyledAttributes(attrs)
            val divider = attributes.getDrawable(0)
            // Insets the divider on left and right only; for example, inset 16 shortens it by 16
            // pixels at each side.
            val inset = InsetDrawable(divider, inset, 0, inset, 0)
            attributes.recycle()
            return inset
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        canvas.save()
        // With clipToPadding, dividers span only the area inside the paddings and drawing is
        // clipped to it; otherwise they span the full width.
        val (left, right) = if (parent.clipToPadding) {
            val l = parent.paddingLeft
            val r = parent.width - parent.paddingRight
            canvas.clipRect(
                    l, parent.paddingTop, r, parent.height - parent.paddingBottom)
            l to r
        } else {
            0 to parent.width
        }

        // Skips the child bound to the last adapter item. With no children
        // the range is empty.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == (state.itemCount - 1)) continue
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding translationY keeps the divider attached to an item while it moves during
            // animations.
            val bottom = mBounds.bottom + Math.round(child.translationY)
            val top = bottom - mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items, position 4 gets no offset and positions 0 to 3 get the divider height
        // below them.
        if(parent.getChildAdapterPosition(view) == (state.itemCount - 1)) {
            outRect.setEmpty()
        } else {
            outRect.set(0, 0, 0, mDivider.intrinsicHeight)
        }
    }
}
