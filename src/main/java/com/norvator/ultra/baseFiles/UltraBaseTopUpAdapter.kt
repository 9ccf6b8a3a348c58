/*
 * Base RecyclerView adapter for add-on rows, whose subclasses take a nullable AddOn array and the
 * selected add-on's id.
 */
package com.norvator.ultra.baseFiles

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.model.AddOn

abstract class UltraBaseTopUpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun setData(newData: Array<AddOn>?)
    abstract fun setSelectedAddOnId(selectedAddOnId: String?)

}
