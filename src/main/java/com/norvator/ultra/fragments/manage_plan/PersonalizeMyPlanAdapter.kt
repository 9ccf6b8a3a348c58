/*
 * Shows the user's single plan as a card. It collects header, add-ons, plan and id state through
 * setters, each of which triggers a full refresh. Binding waits until a header model exists.
 * Tapping details toggles which plan id is expanded and refreshes the affected rows.
 */
package com.norvator.ultra.fragments.manage_plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.databinding.MyPlanItemBinding
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.viewmodels.dashboard.DashboardAddonsModel
import com.norvator.ultra.viewmodels.dashboard.DashboardHeaderModel

class PersonalizeMyPlanAdapter(val showPlanTerms: (Unit) -> Unit) :
    RecyclerView.Adapter<MyPlanHolder>() {
    private lateinit var binding: MyPlanItemBinding
    private var plans: Array<PlanResult>? = null
    /**
     * addonsModel, currentPlanId and nextPlanId must be assigned through their setters before any
     * row binds, because reading an unassigned lateinit property throws.
     */
    private lateinit var addonsModel: DashboardAddonsModel
    private lateinit var currentPlanId: String
    private var headerModel: DashboardHeaderModel? = null
    private var expandedPlanId: String? = null
    private lateinit var nextPlanId: String

    fun setHeader(headerModel: DashboardHeaderModel?) {
        if (headerModel != null) {
            this.headerModel = headerModel
        }
        notifyDataSetChanged()
    }

    fun setAddOns(addonsModel: DashboardAddonsModel?) {
        if (addonsModel != null) {
            this.addonsModel = addonsModel
        }
        notifyDataSetChanged()
    }

    /**
     * The list always holds at most one plan; a pause plan opens already expanded, and null input
     * keeps the previous plan.
     */
    fun setData(newData: PlanResult?) {
        if (newData != null) {
            plans = arrayOf(newData)
            if (newData.isPausePlan == true) {
                expandedPlanId = newData.id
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPlanHolder {
        binding =
            MyPlanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyPlanHolder(binding, showPlanTerms)
    }

    override fun getItemCount(): Int {
        return plans?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyPlanHolder, position: Int) {
        // Rows stay unbound until setHeader has supplied a non-null header.
        if (plans != null && headerModel != null) {
            val plan = plans!![position]
            holder.bindPlan(
                headerModel,
                addonsModel,
                plan,
                plan.id == currentPlanId,
                plan.id == nextPlanId,
                plan.id == expandedPlanId,
                null
            ) { togglePlanDetails(it) }
        }
    }

    /**
     * The old expanded row is looked up before expandedPlanId changes, so both rows get refreshed.
     * Tapping the expanded plan A sets the id to null and refreshes A. Tapping B while A is
     * expanded moves the id to B and refreshes A and then B.
     */
    private fun togglePlanDetails(plan: PlanResult) {
        val oldExpandedPlan = plans!!.firstOrNull { it.id == expandedPlanId }
        expandedPlanId = if (expandedPlanId == plan.id) null else plan.id

        if (oldExpandedPlan != null) {
            notifyItemChanged(plans!!.indexOf(oldExpandedPlan))
        }
        notifyItemChanged(plans!!.indexOf(plan))
    }
}
