/*
 * A RecyclerView holder that binds either a single plan card through bindingPlan or a grouped card
 * through bindingPlanGroup, which lists several month-length options of one plan. For a group,
 * createMonthPlanViews must run first: it inflates one month row per plan and keys each row by
 * plan id in vwtMonthMap. bindPlanGroup then fills the group views from the group's last plan and
 * calls bindMonthPlanView for each plan, which finds its row in that map. bindPlan fills the
 * single card, asks DataLayerManager for the account to label a current or next plan, and builds
 * the card title through planCardPlanNameDisplay. Costs are read as an amount in cents over a
 * period of `per` months, and every click is passed on to lambdas the caller supplies.
 */
package com.norvator.ultra.fragments.manage_plan

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.transition.AutoTransition
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.PlanMonthItemBinding
import com.norvator.ultra.databinding.PlangroupItemBinding
import com.norvator.ultra.databinding.PlansItemBinding
import com.norvator.ultra.model.PLAN16CM
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.viewmodels.data.DataLayerManager

/**
 * Several views get text built by string concatenation or fixed English literals, which this
 * suppression keeps from raising the SetTextI18n lint warning.
 */
@SuppressLint("SetTextI18n")
class PlanHolder(
    val dataLayerManager: DataLayerManager,
    v: View,
    val bindingPlan: PlansItemBinding,
    val bindingPlanGroup: PlangroupItemBinding,
    showPlanTerms: (Unit) -> Unit) :
    RecyclerView.ViewHolder(v), View.OnClickListener {

    /**
     * Kept so that resources and the context for colors, drawables and inflation are always taken
     * from the holder's own view.
     */
    private val view = v

    /**
     * These three fields are read only by planCardPlanNameDisplay, which writes the single card's
     * title and hides its header.
     */
    val priceText: TextView = bindingPlan.priceText
    val headerLayout: View = bindingPlan.headerLayout
    val vwTitleGroup: LinearLayout = bindingPlan.vwTitleGroup

    /**
     * A getter, so the resources are read from the view on every access rather than cached.
     */
    private val res: Resources
        get() = view.resources

    private val vwtMonths: LinearLayout get() = bindingPlanGroup.vwtMonths
    val detailsButton: TextView get() = bindingPlanGroup.detailsButton
    val btnContiuneCheckout: View get() = bindingPlanGroup.btnContiuneCheckout
    val longDescriptionText: TextView get() = bindingPlanGroup.longDescriptionText
    val lbSingleMoPricePerMo: TextView get() = bindingPlanGroup.lbSingleMoPricePerMo
    val vwExpandSection: View get() = bindingPlanGroup.vwExpandSection
    val shadowImage: View get() = bindingPlanGroup.shadowImage
    val itemLayout: View get() = bindingPlanGroup.itemLayout
    val disclaimerView: View get() = bindingPlanGroup.disclaimerView
    val txtDisclaimerText: TextView get() = bindingPlanGroup.txtDisclaimerText
    val priceTextGrouped: TextView get() = bindingPlanGroup.priceText

    /**
     * Maps plan id to its inflated month row. If two plans share an id, the later row replaces the
     * earlier one in the map, and only the later row gets bound, although both stay in the layout.
     */
    var vwtMonthMap: MutableMap<String, PlanMonthItemBinding> = mutableMapOf()

    init {
        // The holder registers itself as the row's click listener, but onClick is empty, so a tap
        // on the row itself does nothing.
        itemView.setOnClickListener(this);
        // Both disclaimer buttons call the same callback, so the terms can be opened from either
        // card layout.
        bindingPlan.buttonDisclaimer.setOnClickListener { showPlanTerms(Unit) }
        bindingPlanGroup.buttonDisclaimer.setOnClickListener { showPlanTerms(Unit) }
    }

    /**
     * Removes old rows and map entries first, so a recycled holder does not keep rows from the
     * group it showed before. Each row's toggle only reports its plan to onPlanToggled; the tick
     * image changes only when bindPlanGroup runs again with the new selection.
     */
    fun createMonthPlanViews(
        plans: ArrayList<PlanResult>,
        onPlanToggled: (PlanResult) -> Unit) {

        vwtMonths.removeAllViews()
        vwtMonthMap.clear()
        val inflater = LayoutInflater.from(view.context)

        for (plan in plans) {
            val b = PlanMonthItemBinding.inflate(inflater)
            b.btnToggleSelect.setOnClickListener { onPlanToggled.invoke(plan) }
            vwtMonths.addView(b.root)
            vwtMonthMap[plan.id] = b
        }
    }

    /**
     * Binds a group from planGroup, whose first value is the key handed back to onDetailsClicked
     * and whose second value is the list of plans. An empty list binds nothing, so the views keep
     * whatever they showed before.
     */
    fun bindPlanGroup(
        planGroup: Pair<Double, ArrayList<PlanResult>>,
        selectedPlan: PlanResult?,
        longDescription: Array<String>?,
        expandedPlan: Boolean = false,
        onDetailsClicked: (Double) -> Unit,
        onContinueClicked: (PlanResult) -> Unit) {

        val groupIndex = planGroup.first
        val planGroupList = planGroup.second
        if (planGroupList.size > 0) {
            // The last plan in the list supplies every group-level value: cost, pause flag, data
            // amount and disclaimer. A null cost throws here.
            val groupPlan = planGroupList.last()
            val cost = groupPlan.cost!!
            val numOfMonth = cost.per

            // In a group of pause plans the Details button skips the details step and continues to
            // checkout with the selected plan. With no plan selected the tap does nothing.
            detailsButton.setUltraSafeOnClickListener {
                // If this is the "all pause plans" group, we need to just continue on for the "pause plan" checkout semantics
                if (groupPlan.isPausePlan == true) {
                    selectedPlan?.let {
                        onContinueClicked(it) }
                } else
                    onDetailsClicked(groupIndex)
            }
            btnContiuneCheckout.setUltraSafeOnClickListener {
                selectedPlan?.let {
                    onContinueClicked(it) }
            }
            // Continue can only be tapped once a plan is selected, and its handler also ignores a
            // null selection.
            btnContiuneCheckout.isEnabled = selectedPlan != null

            // A null description leaves the previous text in place. For pause plans a fixed
            // paragraph goes before the bullet lines.
            if (longDescription != null) {
                if (groupPlan.isPausePlan == true) {
                    longDescriptionText.setText("If you need to pause your plan for any reason, we ensure a seamless reconnection to Ultra whenever you're ready to return.\n\n" + UltraHelper.createBulletLinesBuilder(longDescription))
                } else {
                    longDescriptionText.text = UltraHelper.createBulletLinesBuilder(longDescription)
                }
                longDescriptionText.setCompoundDrawablesWithIntrinsicBounds(0, 0,0,0)
            }

            // Monthly price in cents as a Double; for example, 5997 over 3 months gives 1999.0,
            // which the label divides by 100 before showing it.
            val pricePerMo = cost.amount / numOfMonth
            // The pause label is chosen from the group's last plan.
            lbSingleMoPricePerMo?.apply { this.text = getStartingPriceSpannableLabel(pricePerMo, groupPlan.isPausePlan == true, res) }

            val transition = AutoTransition()
            transition.duration = 1000

            // Expanded groups use the default filled button shape and light text; collapsed groups
            // use the outlined single-plan shape and the button color.
            detailsButton.background = res.getDrawable(
                if (expandedPlan) R.drawable.button_shape_default
                else R.drawable.single_plan_button_shape, null)
            detailsButton.text = res.getString(R.string.Details)
            detailsButton.setTextColor(res.getColor(if (expandedPlan) R.color.text_light_button else R.color.ultraButton, null))

            // The month rows section is visible only while the group is expanded.
            vwExpandSection.visibility = if (expandedPlan) View.VISIBLE else View.GONE
            shadowImage?.visibility = View.INVISIBLE
            itemLayout.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_group_background)
            shadowImage?.visibility = View.GONE
            detailsButton.visibility = View.VISIBLE

            // A null data object counts as not unlimited, so the disclaimer shows only for an
            // expanded group with unlimited LTE data.
            val unlimitedLte = groupPlan.data?.unlimitedLTE ?: false
            disclaimerView.visibility = if (expandedPlan && unlimitedLte) View.VISIBLE else View.GONE
            txtDisclaimerText.text = groupPlan.unlimitedDataDisclaimer

            // **********************************
            // Calculate and load up the data
            // *********************************
            var amount: SpannableStringBuilder? = null
            // When the plan has no amount and unit pair, priceTextGrouped keeps its previous text.
            // The number is scaled to 36/40 = 0.9 of the text size when a unit follows it and to
            // 28/40 = 0.7 when it stands alone.
            groupPlan.dataAmountAndUom?.let {
                val unit = it.second
                val amountNumber = it.first
                amount = SpannableStringBuilder()

                var s = SpannableString("%s".format(amountNumber)).apply {
                    val size = if (unit != null) 36.0 else 28.0
                    setSpan(RelativeSizeSpan((size / 40.0).toFloat()), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                amount!!.append(s)

                if (unit != null) {
                    s = SpannableString("$unit").apply {
                        setSpan(RelativeSizeSpan(0.6f), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                    amount!!.append(s)
                }

                // The third line of the title shows the monthly price for pause plans; otherwise
                // it shows "Talk & SMS Only" when the amount is exactly "0" and the LTE label in
                // every other case.
                val lte = if (groupPlan.isPausePlan == true)
                    "$" + UltraHelper.centsToDollars(pricePerMo, true) + " / Month"
                else
                    if (amountNumber.contentEquals("0")) "Talk & SMS Only" else res.getString(R.string.LTE5G4G)
                // The newline puts this label under the amount, at 0.325 of the text size and in
                // purple.
                s = SpannableString("\n${lte}").apply {
                    setSpan(RelativeSizeSpan(0.325f), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.textColorPurple)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                amount!!.append(s)
                priceTextGrouped.text = amount
            }

            // Display all the months
            val maxNumOfMonth = maxNumOfMonth(planGroupList)
            val selectedPlanId = selectedPlan?.id
            btnContiuneCheckout.isEnabled = selectedPlanId != null

            // The first plan's monthly price in cents is the baseline for the savings shown on
            // every row. It is truncated to Int when passed on, and a null cost turns the savings
            // off.
            val singleMoPrice = planGroupList.first().cost?.let { dict -> dict.amount / dict.per }
            for (plan in planGroupList) {
                val isCurrentPlan = plan.id == selectedPlanId
                bindMonthPlanView(plan, singleMoPrice?.toInt(), maxNumOfMonth, isCurrentPlan)
            }
        }
    }

    /**
     * Fills one month row. Nothing happens when the plan has no row in vwtMonthMap, for example if
     * createMonthPlanViews was not called with this plan, or when the plan's cost is null.
     */
    private fun bindMonthPlanView(
        plan: PlanResult,
        singleMoPrice: Int?,
        maxNumOfMonth: Int,
        isSelected: Boolean) {

        vwtMonthMap?.get(plan.id)?.let { b: PlanMonthItemBinding ->
            plan.cost?.let { planCost ->
                val lbBestMark: TextView = b.lbBestMark
                val lbNumOfMonth: TextView = b.lbNumOfMonth
                val lbTotalAmount: TextView = b.lbTotalAmount
                val lbPricePerMo: TextView = b.lbPricePerMo
                val lbPercentSaved: TextView = b.lbPercentSaved
                val btnToggleSelect: ImageView = b.btnToggleSelect

                val monthCount = planCost.per

                // Every plan whose period reaches the group maximum shows the mark, so a tie marks
                // more than one row.
                lbBestMark.visibility = if (monthCount < maxNumOfMonth) View.GONE else View.VISIBLE
                val monthDisplay: String = plan.getNumOfMonthText()
                lbNumOfMonth.text = "%s-%s".format(
                    res.getString(R.string.Month),
                    monthDisplay
                )
                // The total is hidden for a one-month plan, because there it would equal the
                // monthly price.
                val multipleMonths = monthCount > 1
                // Plan amounts are in cents, so 7499 becomes 74.99. The total is shown with its
                // cents.
                val planPrice = planCost.amount / 100.0
                val strTotal = "%s $%.2f".format(
                    res.getString(R.string.Total),
                    planPrice)
                lbTotalAmount.visibility = if (multipleMonths) View.VISIBLE else View.GONE
                lbTotalAmount.text = strTotal
                // Dollars per month; the per-month label gets only the whole-dollar part, so 74.99
                // is passed as 74.
                val singlePrice = planPrice / monthCount

                lbPricePerMo.text = res.getString(R.string.forPricePerMoTemplate).format(singlePrice.toInt())
                // Calculate percent saved
                val percentDiff = if (singleMoPrice != null) {
                    ((singleMoPrice - singlePrice * 100.0) * 100.0 / singleMoPrice).toInt()
                } else 0
                lbPercentSaved.visibility = if (percentDiff == 0) View.GONE else View.VISIBLE
                lbPercentSaved.text = res.getString(R.string.SavedPercentageTemplate).format(percentDiff)
                btnToggleSelect.setImageResource(if (isSelected) R.drawable.button_tick else R.drawable.button_untick)
            }
        }
    }

    /**
     * Plans with a null cost rank as Int.MIN_VALUE, and an empty list returns Int.MIN_VALUE.
     */
    private fun maxNumOfMonth(plans: ArrayList<PlanResult>): Int {
        return plans.maxByOrNull { it.cost?.per ?: Int.MIN_VALUE }?.cost?.per ?: Int.MIN_VALUE
    }

    /**
     * Getters for the single-card binding; the 0 suffix keeps them apart from the group getters
     * with the same names above.
     */
    val selectButton0: TextView                 get() = bindingPlan.selectButton
    val detailsButton0: TextView                get() = bindingPlan.detailsButton
    val btnCancelPlan0: View                    get() = bindingPlan.btnCancelPlan
    val itemButton0: View                       get() = bindingPlan.itemButton
    val dataTitleText0: TextView                get() = bindingPlan.dataTitleText
    val dataText0: TextView                     get() = bindingPlan.dataText
    val longDescriptionText0: TextView          get() = bindingPlan.longDescriptionText
    val pausePlanDescriptionText0: TextView     get() = bindingPlan.pausePlanDescriptionText
    val lbSingleMoPricePerMo0: TextView         get() = bindingPlan.lbSingleMoPricePerMo
    val shadowImage0: View                      get() = bindingPlan.shadowImage
    val itemLayout0: View                       get() = bindingPlan.itemLayout
    val designatorText0: TextView               get() = bindingPlan.designatorText
    val headerLayout0: FlexboxLayout            get() = bindingPlan.headerLayout
    val disclaimerView0: View                   get() = bindingPlan.disclaimerView
    val txtDisclaimerText0: TextView            get() = bindingPlan.txtDisclaimerText
    val vwDetailsToggle0: View          get() = bindingPlan.vwDetailsToggle
    val itemPrice0: TextView                    get() = bindingPlan.itemPrice
    val tvPricePerMo0: TextView                 get() = bindingPlan.tvPricePerMo
    val vwEdit0: View                           get() = bindingPlan.vwEdit

    /**
     * Binds one plan card. A null plan binds nothing. A null cost or null data throws, since both
     * are dereferenced with !!.
     */
    fun bindPlan(
        plan: PlanResult?,
        showEdit: Boolean,
        longDescription: Array<String>?,
        currentPlan: Boolean = false,
        nextPlan: Boolean = false,
        expandedPlan: Boolean = false,
        selectListener: ((plan: PlanResult) -> Unit)?,
        onChangePlan: ((cancel: Boolean, plan: PlanResult?) -> Unit)?,
        detailsListener: (plan: PlanResult) -> Unit) {

        // Read once for the whole bind; it supplies the next-plan date and the pending multiline
        // check.
        val accountValue = dataLayerManager.getAccountValue()

        // PART I: Bind data

        plan?.let { planAttr: PlanResult ->
            val cost = planAttr.cost!!
            val numOfMonth = cost.per

            // The select listener is only attached when one is given. When none is given, the
            // button is hidden further down instead.
            selectListener?.let { listener ->
                selectButton0.setUltraSafeOnClickListener(
                    onClick = {
                        listener.invoke(planAttr)
                    })
            }

            detailsButton0.setUltraSafeOnClickListener { detailsListener(planAttr) }
            // Cancel reports (true, plan); tapping the item reports (false, null).
            btnCancelPlan0.setUltraSafeOnClickListener { onChangePlan?.invoke(true, planAttr) }
            itemButton0.setUltraSafeOnClickListener { onChangePlan?.invoke(false, null) }

            // Monthly price: cents over the period, then divided by 100 for dollars. For example,
            // 7499 over 1 month becomes 74.99, shown after the dollar sign through the superscript
            // builder.
            val pricePerMo = cost.amount / cost.per
            val priceDisplay = UltraHelper.formatNumber(pricePerMo / 100.0, 2, 0)
            val plansPrice = UltraHelper.createDollarSuperscriptBuilder(res.getString(R.string.dollar) + priceDisplay, 1.5f)
            val data = planAttr.data!!
            val dataValue: String
            val isUnlimitedPlan: Boolean
            // Unlimited plans show the word "Unlimited" under a plain data title. Other plans show
            // dataLTEValue under the 5G/4G LTE title.
            if (data.unlimitedLTE) {
                dataTitleText0.text = res.getString(R.string.data)
                dataValue = "Unlimited"
                isUnlimitedPlan = true
            } else {
                dataValue = planAttr.dataLTEValue
                dataTitleText0.text = res.getString(R.string.of5G4GLTE)
                isUnlimitedPlan = false
            }

            // Only single-month plans get this color and button styling; nothing here sets these
            // views back for multi-month plans.
            if (numOfMonth == 1) {
                dataText0.setTextColor(ContextCompat.getColor(view.context, R.color.text_dark_main))
                dataText0.setBackgroundColor(ContextCompat.getColor(view.context, R.color.ultraTransparent))
                selectButton0.setBackgroundResource(R.drawable.single_plan_button_shape)
                selectButton0.setTextColor(ContextCompat.getColor(view.context, R.color.ultraButton))
                selectButton0.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrows_purple,0)
            }

            // This check runs after the data title is set above, so for the talk-and-SMS plan id
            // its title replaces the data title and the data text is hidden.
            val isTalkAndSmsOnly = planAttr.id.contentEquals(PLAN16CM)
            if (isTalkAndSmsOnly) {
                dataText0.text = ""
                dataTitleText0.text = "Talk & SMS Only"
            }
            dataText0.visibility = if (isTalkAndSmsOnly) View.GONE else View.VISIBLE

            if (longDescription != null) {
                longDescriptionText0.text = UltraHelper.createBulletLinesBuilder(longDescription)
                longDescriptionText0.setCompoundDrawablesWithIntrinsicBounds(0, 0,0,0)
            }
            lbSingleMoPricePerMo0.text = getSingleMoPricePerMoSpannableLabel(planAttr, currentPlan, nextPlan)

            val transition = AutoTransition()
            transition.duration = 1000

            // The long description shows only when the card is expanded, and the pause description
            // only when the expanded plan is also a pause plan. The arrow on the Details button
            // points up when expanded and down when collapsed.
            if (expandedPlan) {
                longDescriptionText0.visibility = View.VISIBLE
                if (planAttr.isPausePlan == true) {
                    pausePlanDescriptionText0.visibility = View.VISIBLE
                } else {
                    pausePlanDescriptionText0.visibility = View.GONE
                }
                detailsButton0.setBackgroundResource(R.drawable.details_button_shape)
                detailsButton0.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.arrow_up, 0)
            } else {
                longDescriptionText0.visibility = View.GONE
                pausePlanDescriptionText0.visibility = View.GONE
                detailsButton0.setBackgroundResource(0)
                detailsButton0.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.arrow_down, 0)
            }
            shadowImage0.visibility = View.INVISIBLE
            // Current takes priority over next. Either one gets its own background, a designator
            // label and the shadow; every other card hides both.
            if (currentPlan) {
                itemLayout0.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_background_current_plan)
                designatorText0.text = res.getString(R.string.MYPLAN)
                designatorText0.visibility = View.VISIBLE
                shadowImage0.visibility = View.VISIBLE
            } else if (nextPlan) {
                val hasLinePending: Boolean = accountValue?.isMultilineMrcPending() == true
                // The label gets ": " and the formatted end of the current cycle only when the
                // account has a plan.
                val planActionDescriptor: String = res.getString(R.string.NEXT_PLAN_STARTING) +
                        (accountValue?.plan?.let { ": " + UltraHelper.formatDate(it.endOfCycle) } ?: "")

                itemLayout0.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_background_next_plan)
                designatorText0.text = planActionDescriptor
                designatorText0.visibility = View.VISIBLE
                shadowImage0.visibility = View.VISIBLE
            } else {
                itemLayout0.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_group_background)
                designatorText0.visibility = View.GONE
                shadowImage0.visibility = View.GONE
            }

            // With no select button, the header content is pushed to the end of the flexbox row.
            if (selectListener == null) {
                selectButton0.visibility = View.GONE
                headerLayout0.setJustifyContent(JustifyContent.FLEX_END)
            } else {
                selectButton0.visibility = View.VISIBLE
                headerLayout0.setJustifyContent(JustifyContent.FLEX_START)
            }

            // The disclaimer needs both an expanded card and an unlimited plan.
            disclaimerView0.visibility = if (expandedPlan && isUnlimitedPlan) View.VISIBLE else View.GONE
            txtDisclaimerText0.text = planAttr.unlimitedDataDisclaimer

            // A next plan with a pending multiline charge gets "AAL" before its data amount in the
            // title.
            val hasMultipleLines: Boolean = nextPlan && (accountValue?.isMultilineMrcPending() == true)
            planCardPlanNameDisplay(planAttr, plansPrice, dataValue, if (hasMultipleLines) "AAL" else null)

            vwDetailsToggle0.visibility = if (showEdit) View.VISIBLE else View.GONE

            // The total is shown in dollars through a two-decimal template, and the per-month
            // figure is the total divided by the period.
            val planPrice = cost.amount / 100.0
            itemPrice0.text =    res.getString(R.string.for_2f, planPrice.toFloat())
            tvPricePerMo0.text = res.getString(R.string.s_mo,   UltraHelper.formatNumber(planPrice / numOfMonth, 2, 0))

            // In edit mode, the edit control shows for every plan except the next plan, and the
            // cancel button shows only for the next plan.
            vwEdit0.visibility = if (showEdit && !nextPlan) View.VISIBLE else View.GONE
            tvPricePerMo0.visibility = if (showEdit) View.VISIBLE else View.GONE
            btnCancelPlan0.visibility = if (showEdit && nextPlan) View.VISIBLE else View.GONE
        }
    }

    /**
     * Pause plans get a fixed 14dp bold purple message. Other plans get a 20dp bold purple
     * "starting at" line, with the price converted from cents to dollars.
     */
    private fun getStartingPriceSpannableLabel(price: Double, isPaused: Boolean, res: Resources): SpannableString {
        var sp = SpannableString("")

        if (isPaused) {
            val s: SpannableString = SpannableString("★ Keep your number & voicemails while your service is paused")
            s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            s.setSpan(AbsoluteSizeSpan(14, true), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color = view.resources.getColor(R.color.textColorPurple, null)
            s.setSpan(ForegroundColorSpan(color), 0,
                s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp = s
        } else {
            val title = UltraHelper.formatNumber(price / 100.0, 2, 0)
            val line = res.getString(R.string.Starting_at_s_template).format(title)
            val s = SpannableString(line)
            s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            s.setSpan(AbsoluteSizeSpan(20, true), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color = view.resources.getColor(R.color.textColorPurple, null)
            s.setSpan(ForegroundColorSpan(color), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp = s
        }
        return sp
    }

    /**
     * Builds the line under a single card. Current or next plans either get the unpause prompt, if
     * they are pause plans, or a lead-in followed by the bold price and plan length. Any other
     * plan gets a bold "plan selected" line. A null cost returns an empty builder.
     */
    private fun getSingleMoPricePerMoSpannableLabel(plan: PlanResult, isCurrent: Boolean, isNext: Boolean): SpannableStringBuilder {
        val line = SpannableStringBuilder()

        plan.cost?.let {
            val numOfMonth = it.per
            // Cents to dollars, then per month: 5997 over 3 months gives 59.97 / 3 = 19.99.
            val pricePerPer = it.amount / 100 / numOfMonth // per month
            // A one-month plan is named by the Single string instead of the number 1.
            val numOfMonthText = if (numOfMonth == 1) {
                res.getString(R.string.Single)
            } else {
                numOfMonth.toString()
            }

            if (isCurrent || isNext) {
                if (plan.isPausePlan == true) {
                    var s = SpannableString("★ Select a new plan below to unpause your service")
                    s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    line.append(s)
                } else {
                    val msg = "%s".format(res.getString(if(isCurrent) R.string._Youareonthe else R.string._Yournextplanisthe) )
                    var s = SpannableString(msg)
                    line.append(s)
                    s = SpannableString(res.getString(R.string.s_mo__s_monthplan,
                        UltraHelper.formatNumber(pricePerPer, 2, 0), numOfMonthText)
                    ).apply { setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                    line.append(s)
                }
            } else {
                var s = SpannableString(res.getString(R.string._s_MoPlanselected, numOfMonthText)).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                line.append(s)
            }
        }

        return line
    }

    /**
     * set the display for plan card
     */
    private fun planCardPlanNameDisplay(
        plan: PlanResult?,
        price: SpannableStringBuilder,
        data: String,
        planNamePrefix: String? = null
    ) {
        // **********************************
        // Calculate and load up the data
        // *********************************
        var amount: SpannableStringBuilder? = null
        // Builds the same amount, unit and label title as bindPlanGroup, but writes it to the
        // single card's priceText and may put a prefix in front of the amount.
        plan?.let { planAttr ->
            planAttr.dataAmountAndUom?.let {
                val unit = it.second
                var amountNumber = it.first
                // With a prefix, amountNumber becomes something like "AAL 0", so the exact "0"
                // check below uses the unprefixed amount.
                if(planNamePrefix != null) amountNumber = "$planNamePrefix $amountNumber"
                amount = SpannableStringBuilder()

                var s = SpannableString("%s".format(amountNumber)).apply {
                    val size = if (unit != null) 36.0 else 28.0
                    setSpan(RelativeSizeSpan((size / 40.0).toFloat()), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                amount!!.append(s)

                if (unit != null) {
                    s = SpannableString("$unit").apply {
                        setSpan(RelativeSizeSpan(0.6f), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                    amount!!.append(s)
                }

                // Only set the pricing in the title of the card when it isn't a paused plan card
                if (planAttr.isPausePlan != true) {
                    // it.first is the amount before the prefix was added, so a prefixed "0" plan
                    // still gets the talk-and-SMS label.
                    val lte = if (it.first.contentEquals("0")) "Talk & SMS Only" else res.getString(R.string.LTE5G4G)
                    s = SpannableString("\n${lte}").apply {
                        setSpan(RelativeSizeSpan(0.325f), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.textColorPurple)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    amount!!.append(s)
                }
                priceText.text = amount
            }
            // These layout changes run whenever the plan is non-null, even when it has no amount.
            // The cast requires priceText to sit in a LinearLayout, and the new weight is 1f for
            // any nonzero weight but NaN when the weight is 0f.
            val params = priceText.layoutParams as LinearLayout.LayoutParams
            val totalWeight = params.weight
            val ratio = totalWeight / totalWeight
            params.weight = ratio
            // INVISIBLE hides the header but keeps its space in the layout, and the title group's
            // dividers are removed.
            headerLayout.visibility = View.INVISIBLE
            vwTitleGroup.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        }
    }

    /**
     * Required by View.OnClickListener; it is the row-click handler registered in init and does
     * nothing.
     */
    override fun onClick(v: View)  { }
}
