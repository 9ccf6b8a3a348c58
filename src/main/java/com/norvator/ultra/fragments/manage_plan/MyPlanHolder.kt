/*
 * Fills one plan row from a header model, an add-ons model and the plan itself. The holder
 * attaches the terms-button callback once, then each bindPlan call rewrites every text and
 * visibility from fresh data, because rows are recycled. The plan bound last is kept so that the
 * details button reports it when tapped. Whether the row shows the expanded description is decided
 * by the caller through expandedPlan, not by the holder.
 */
package com.norvator.ultra.fragments.manage_plan

import android.content.Context
import android.transition.AutoTransition
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.MyPlanItemBinding
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.viewmodels.dashboard.DashboardAddonsModel
import com.norvator.ultra.viewmodels.dashboard.DashboardHeaderModel

class MyPlanHolder(
    val binding: MyPlanItemBinding,
    showPlanTerms: (Unit) -> Unit
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * These getters read the binding again on every access, so each one always refers to the views
     * of this holder's inflated layout.
     */
    private val root: View get() = binding.root
    private val planNameText: TextView get() = binding.planNameText
    private val planNameSmallText: TextView get() = binding.planNameSmallText
    private val tvPricePerMo: TextView get() = binding.tvPricePerMo
    private val planRechargeText: TextView get() = binding.planRechargeText
    private val planCostText: TextView get() = binding.planCostText
    private val activeAddOnsText: TextView get() = binding.activeAddOnsText
    private val detailsButton: TextView get() = binding.detailsButton
    private val valueText: TextView get() = binding.valueText
    private val pausePlanDescriptionText: TextView get() = binding.pausePlanDescriptionText
    private val longDescriptionText: TextView get() = binding.longDescriptionText
    private val descriptionLayout: View get() = binding.descriptionLayout
    private val disclaimerView: View get() = binding.disclaimerView
    private val txtDisclaimerText: TextView get() = binding.txtDisclaimerText
    private val buttonDisclaimer: TextView get() = binding.buttonDisclaimer
    private val tvSpecialMarker: TextView get() = binding.tvSpecialMarker
    private val tvNumOfMonth: TextView get() = binding.tvNumOfMonth
    private val activeAddOnsLayout: LinearLayout get() = binding.activeAddOnsLayout

    private val context: Context get() = root.context

    /**
     * This is replaced on every bind, so the details click below always reports the plan now on
     * screen, not the plan present when the listener was first made.
     */
    private var plan: PlanResult? = null
    private var expanded = false

    /**
     * Runs once per holder, so the terms callback stays attached across rebinds and is always
     * called with Unit.
     */
    init {
        root.setOnClickListener(this)
        buttonDisclaimer.setOnClickListener {
            showPlanTerms(Unit)
        }
    }

    fun bindPlan(
        headerModel: DashboardHeaderModel?,
        addonsModel: DashboardAddonsModel?,
        plan: PlanResult,
        currentPlan: Boolean = false,
        nextPlan: Boolean = false,
        expandedPlan: Boolean = false,
        selectListener: ((PlanResult) -> Unit)?,
        detailsListener: (PlanResult) -> Unit
    ) {
        this.plan = plan
        // Names, prices, dates and pause-plan layout are set only when a header model is present;
        // otherwise these views keep whatever the previous bind left.
        headerModel?.let { model ->

            planNameText.text = model.planName
            planNameSmallText.text = model.planName.toString()
            tvPricePerMo.text = model.planData
            planRechargeText.text = model.planRechargeDate
            planCostText.text = model.planRechargeCost

            tvSpecialMarker.visibility =
                if (plan.isWalmart) View.VISIBLE else View.GONE

            // When the plan has a cost, this overrides the planData price set just above. For
            // example, amount 4500 with per 3 gives 4500 / (3 * 100) = 15 before formatting.
            plan.cost?.let { planCost ->
                val months = planCost.per
                tvNumOfMonth.text = if (planCost.per > 1) {
                    context.getString(R.string.s_Months, months)
                } else {
                    context.getString(R.string.SingleMonth)
                }
                val pricePerMonth = String.format("$%s/mo",
                    UltraHelper.formatNumber(planCost.amount / (months * 100), 2, 0))
                tvPricePerMo.text = pricePerMonth
            }

            // Pause plans swap to the small name view and make add-ons INVISIBLE, which keeps
            // their space in the layout where GONE would collapse it.
            if (plan.isPausePlan == true) {
                planNameText.visibility = View.GONE
                planNameSmallText.visibility = View.VISIBLE
                activeAddOnsLayout.visibility = View.INVISIBLE
            }
            else {
                planNameText.visibility = View.VISIBLE
                planNameSmallText.visibility = View.GONE
                activeAddOnsLayout.visibility = View.VISIBLE
            }
        }

        addonsModel?.let { addonsModel ->
            activeAddOnsText.text = addonsModel.addOnsString
        }

        detailsButton.setOnClickListener {detailsListener(this.plan!!)}

        val cost = plan.cost
        // A missing cost or a one-month plan hides the total line but keeps its space. Longer
        // plans show the currency string, the converted amount and the month count between
        // resource strings.
        if (cost == null || cost.per == 1) {
            valueText.visibility = View.INVISIBLE
        } else {
            valueText.text = root.context.getString(R.string.dollar) +
                    UltraHelper.centsToDollars(cost.amount, true) +
                    context.getString(R.string._every_) + cost.per +
                    context.getString(R.string._months)
            valueText.visibility = View.VISIBLE
        }
        if (plan.isPausePlan == true) {
            pausePlanDescriptionText.visibility = View.VISIBLE
        } else {
            pausePlanDescriptionText.visibility = View.GONE
        }

        val bullets = plan.planDescriptionBullets()

        longDescriptionText.text = UltraHelper.createBulletLinesBuilder(bullets)
        longDescriptionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        AutoTransition().setDuration(1000)

        // The caller's expanded flag picks description visibility, button background and arrow
        // together, so the three always match.
        if (expandedPlan) {
            descriptionLayout.visibility = View.VISIBLE
            detailsButton.setBackgroundResource(R.drawable.details_button_shape)
            detailsButton.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.arrow_up, 0
            )
        } else {
            descriptionLayout.visibility = View.GONE
            detailsButton.setBackgroundResource(0)
            detailsButton.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.arrow_down, 0
            )
        }

        val unlimitedDataDisclaimer = plan.unlimitedDataDisclaimer
        // The disclaimer is visible only when the plan data reports unlimited LTE, although its
        // text is set in every case.
        disclaimerView.visibility =
            if (plan.data?.unlimitedLTE == true) View.VISIBLE else View.GONE

        txtDisclaimerText.text = unlimitedDataDisclaimer
    }

    override fun onClick(v: View) {
    }
}
