/*
 * Bottom sheet callback whose state-change and slide hooks both do nothing, for when a callback
 * must be supplied but nothing should react.
 */
package com.norvator.ultra

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

    class BottomSheetNoOpCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(
            bottomSheet: View,
            newState: Int
        ) {
        }

        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float
        ) {
        }
    }
