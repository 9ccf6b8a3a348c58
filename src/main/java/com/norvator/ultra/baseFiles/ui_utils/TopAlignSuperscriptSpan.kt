/*
 * Draws superscript text shrunk by fontScale and shifted so that its top sits a set fraction below
 * the top of the full-size text. Measuring reuses the same adjustment, so layout matches drawing.
 */
package com.norvator.ultra.baseFiles.ui_utils

import android.text.TextPaint
import android.text.style.SuperscriptSpan

class TopAlignSuperscriptSpan: SuperscriptSpan {
    protected var shiftPercentage = 0f
    protected var fontScale = 2f

    constructor()

    fun setSpanShiftPercentage(shiftPercentage: Float) {
        if (shiftPercentage > 0 && shiftPercentage < 1) {
            this.shiftPercentage = shiftPercentage
        }
    }

    fun updateFontScale(fontScale: Float) {
        // Scales below 1 are ignored, so the span never enlarges text.
        if (fontScale >= 1) {
            this.fontScale = fontScale
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        val originalAscent = tp.ascent()
        tp.textSize = tp.textSize / fontScale
        val currentAscent = tp.fontMetrics.ascent
        // Ascents are negative. With ascent -20, fontScale 2 and shift 0, the shrunk ascent is -10
        // and the delta is -20 - (-10) = -10, which raises the baseline 10 pixels.
        val shiftValue = originalAscent - originalAscent * shiftPercentage
        val leftDiff = currentAscent - shiftPercentage * currentAscent
        val baselineDelta = shiftValue - leftDiff
        tp.baselineShift += baselineDelta.toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }
}
