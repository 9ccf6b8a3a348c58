/*
 * Base RecyclerView adapter that binds TopUpHolder rows, whose subclasses receive their content as
 * a TypedArray through setData.
 */
package com.norvator.ultra.baseFiles

import android.content.res.TypedArray

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.fragments.customize.TopUpHolder

abstract class UltraBaseAdapter : RecyclerView.Adapter<TopUpHolder>() {
    abstract fun setData(newData: TypedArray)
}
