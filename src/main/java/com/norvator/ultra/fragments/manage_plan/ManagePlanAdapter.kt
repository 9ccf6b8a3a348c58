/*
 * Shows plans in a RecyclerView. Position 0 holds the next plan, or the current plan when no next
 * plan is set. Each later position is one group of plans, with groups in ascending key order. Only
 * one group is expanded at a time, tracked by the shared expandedPlanId. monthSelectedMap keeps
 * the chosen month option of each group. Rows stay empty until setCurrentPlan has run, and
 * setData, setNextPlan and setCurrentPlan each redraw the whole list.
 */
package com.norvator.ultra.fragments.manage_plan

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.databinding.PlangroupItemBinding
import com.norvator.ultra.databinding.PlansItemBinding
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.viewmodels.data.DataLayerManager

class ManagePlanAdapter(
    val dataLayerManager: DataLayerManager,
    val selectListener: (PlanResult) -> Unit,
    val showPlanTerms: (Unit) -> Unit
) : RecyclerView.Adapter<PlanHolder>() {

    /**
     * Maps a group key to that group's plans.
     */
    private var planGroupsMap: Map<Double, ArrayList<PlanResult>> = mutableMapOf()

    private lateinit var bindingPlan : PlansItemBinding
    private lateinit var bindingPlanGroup : PlangroupItemBinding

    private var nextPlan: PlanResult? = null
    private var currentPlan: PlanResult? = null

    /**
     * Chosen month option per group key; null means nothing is chosen in that group.
     */
    private var monthSelectedMap: MutableMap<Double, PlanResult?> = mutableMapOf()

    /**
     * Group keys in the order getItemViewType first met them; each key's index plus one is its
     * view type. The list is never cleared, so a key keeps its view type after setData.
     */
    private val viewTypeKeys = mutableListOf<Double>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: Map<Double, ArrayList<PlanResult>>?) {
        // A null map keeps the previous groups but still redraws the list.
        newData?.let {
            planGroupsMap = newData
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNextPlan(plan: PlanResult?) {
        nextPlan = plan
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentPlan(plan: PlanResult) {
        currentPlan = plan
        notifyDataSetChanged()
    }

    /**
     * With 3.0 expanded, tapping 3.0 collapses it and redraws that row. Tapping 6.0 instead
     * redraws both the 3.0 row and the 6.0 row.
     */
    private fun togglePlanGroupDetails(groupKey: Double) {
        val oldExpandedPlanId = expandedPlanId
        expandedPlanId = if (expandedPlanId == groupKey) null else groupKey

        oldExpandedPlanId?.let {
            val index = getPlanGroupKeys().indexOf(it)
            notifyItemChanged(index + 1)
        }
        // Group positions are offset by 1 because position 0 holds the next or current plan
        notifyItemChanged(getPlanGroupKeys().indexOf(groupKey) + 1)
    }

    private fun getPlanGroupKeys(): List<Double> {
        return planGroupsMap.keys.toList().sorted()
    }

    companion object {
        /**
         * Lives in the companion object, so every adapter instance shares it and it outlives any
         * single adapter.
         */
        var expandedPlanId: Double? = null
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both layouts are inflated for each holder and both bindings are passed on; the view type
        // only picks which root the holder wraps.
        bindingPlan = PlansItemBinding.inflate(inflater, parent, false)
        bindingPlanGroup = PlangroupItemBinding.inflate(inflater, parent, false)

        val root = if(viewType == 0) bindingPlan.root else bindingPlanGroup.root
        val holder = PlanHolder(
            dataLayerManager,
            root,
            bindingPlan,
            bindingPlanGroup,
            showPlanTerms
        )

        // Plan groups
        if (viewType > 0) {
            // getItemViewType has already stored this type's key, so viewType - 1 indexes it.
            val groupKey = viewTypeKeys[viewType - 1]
            val plansList = planGroupsMap[groupKey]
            // Month option views are built once per holder here, not at bind time. The current
            // plan's cost.per preselects the group's plan with the same per; for example, per 6
            // selects that group's 6 plan.
            plansList?.let { plans ->
                dataLayerManager.getCurrentPlan().value?.cost?.per?.let { selectedCost ->
                    monthSelectedMap[groupKey] = getPlanByPer(groupKey, plans, selectedCost)
                }
                holder.createMonthPlanViews(plans) { plan ->
                    if(plan.id == monthSelectedMap[groupKey]?.id){
                        monthSelectedMap[groupKey] = null
                    }else{
                        monthSelectedMap[groupKey] = plan
                    }
                    // Redraws the row that currently shows this group.
                    notifyItemChanged(getPlanGroupKeys().indexOf(groupKey) + 1)
                }
            }
        }

        return holder
    }

    private fun getPlanByPer(groupKey: Double, plans: ArrayList<PlanResult>, per: Int) : PlanResult? {
        return plans.find { it.cost?.per == per }
    }


    /**
     * One fixed row for the next or current plan, plus one row per group.
     */
    override fun getItemCount(): Int = getPlanGroupKeys().size + 1

    override fun onBindViewHolder(holder: PlanHolder, position: Int) {
        currentPlan ?: return
        if (position == 0) {
            // When nextPlan differs from the current plan, isCurrentPlan is false, and it and its
            // negation are passed as the fourth and fifth arguments.
            val plan = nextPlan ?: currentPlan!!
            val isCurrentPlan = plan.id == currentPlan?.id
            holder.bindPlan(
                plan,
                false,
                plan.planDescriptionBullets(),
                isCurrentPlan,
                !isCurrentPlan,
                false,
                selectListener,
                null
            ) { }
        } else {
            val groupKey = getPlanGroupKeys()[position - 1]
            val plansList = planGroupsMap[groupKey]
            plansList?.let { plans ->
                val groupBullets = plans.firstOrNull()?.planDescriptionBullets()
                // Pause-plan groups get a no-op toggle, so they never expand.
                if (plans.first()?.isPausePlan == true) {
                    holder.bindPlanGroup(
                        groupKey to plans,
                        monthSelectedMap[groupKey],
                        groupBullets ,
                        groupKey == expandedPlanId,
                        {  },
                        selectListener
                    )
                } else {
                    holder.bindPlanGroup(
                        groupKey to plans,
                        monthSelectedMap[groupKey],
                        groupBullets ,
                        groupKey == expandedPlanId,
                        { expandedKey -> togglePlanGroupDetails(expandedKey) },
                        selectListener
                    )
                }

            }
        }
    }

    /**
     * Each group key gets its own view type, so onCreateViewHolder can map it back to a group key.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 0
        // With keys [1.0, 3.0, 6.0], position 2 maps to 3.0. If 3.0 is new, it is appended, and
        // its index plus one is returned.
        val groupKey = getPlanGroupKeys()[position - 1]
        if (groupKey !in viewTypeKeys) viewTypeKeys.add(groupKey)
        return viewTypeKeys.indexOf(groupKey) + 1
    }

}
