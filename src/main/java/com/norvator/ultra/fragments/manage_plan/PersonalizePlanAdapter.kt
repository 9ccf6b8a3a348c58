/*
 * Shows a single plan as one expandable row in a RecyclerView. setData replaces the list with just
 * the given plan, and setCurrentPlanId and setNextPlanId record which ids get the current and next
 * flags. Each of these calls redraws every row. Binding hands everything to PlanHolder, along with
 * a callback that toggles the expanded id and re-binds only the affected rows.
 */
package com.norvator.ultra.fragments.manage_plan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.databinding.PlangroupItemBinding
import com.norvator.ultra.databinding.PlansItemBinding
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.viewmodels.data.DataLayerManager

class PersonalizePlanAdapter(
    val dataLayerManager: DataLayerManager,
    val showPlanTerms: (Unit) -> Unit
) : RecyclerView.Adapter<PlanHolder>() {

    /**
     * Passed unchanged to every bound holder, and may stay null.
     */
    var onChangePlan: ((Boolean, PlanResult?) -> Unit)? = null

    /**
     * Holds at most one plan, since setData wraps its argument in a one-element array.
     */
    private var plans: Array<PlanResult>? = null
    private lateinit var binding: PlansItemBinding
    /**
     * This field and nextPlanId are both read during every bind, so both setters must run before
     * the first row binds, or the read throws.
     */
    private lateinit var currentPlanId: String
    private lateinit var nextPlanId: String
    private var expandedPlanId: String? = null

    fun setData(newData: PlanResult?) {
        // A null argument keeps the previous plan but still triggers a full redraw.
        newData?.let {
            plans = arrayOf(it)
            // A pause plan starts expanded; otherwise the earlier expanded id is kept.
            if (it.isPausePlan == true) {
                expandedPlanId = it.id
            }
        }
        notifyDataSetChanged()
    }

    fun setCurrentPlanId(currentPlanId: String) {
        this.currentPlanId = currentPlanId
        notifyDataSetChanged()
    }

    fun setNextPlanId(nextPlanId: String) {
        this.nextPlanId = nextPlanId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanHolder {
        // Reassigned on each inflation, so this field refers only to the views of the most
        // recently created holder.
        binding = PlansItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val groupBinding = PlangroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanHolder(dataLayerManager, binding.root, binding, groupBinding, showPlanTerms)
    }

    override fun getItemCount(): Int {
        return plans?.size ?: 0
    }

    override fun onBindViewHolder(holder: PlanHolder, position: Int) {
        val plan = plans?.get(position) ?: return
        val bullets = plan.planDescriptionBullets()
        val description = bullets?.first()

        holder.bindPlan(
            plan,
            true,
            bullets,
            plan.id == currentPlanId,
            plan.id == nextPlanId,
            plan.id == expandedPlanId,
            null,
            onChangePlan
        ) { planItem -> togglePlanDetails(planItem) }
    }

    private fun togglePlanDetails(plan: PlanResult) {
        // Looked up before the id changes so that its row can be redrawn collapsed. For example,
        // with plan A expanded, tapping B sets the id to B and re-binds the rows of both A and B.
        val previousExpandedPlan = plans!!.find { it.id == expandedPlanId }

        if (expandedPlanId == plan.id) {
            // Collapse the currently expanded plan
            expandedPlanId = null
        } else {
            // Expand the selected plan
            expandedPlanId = plan.id
        }

        // Notify the adapter to re-bind the affected items
        previousExpandedPlan?.let { notifyItemChanged(plans!!.indexOf(it)) }
        notifyItemChanged(plans!!.indexOf(plan))
    }
}
