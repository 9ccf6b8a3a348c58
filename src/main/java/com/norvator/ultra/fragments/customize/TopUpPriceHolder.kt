/*
 * Binds an add-on offer into a recycler row: a title, a price and a plus button that reports the
 * add-on back to the caller. bindPlan picks one of two paths. When the add-on has remaining
 * months, bindPlanForPlanDuration shows a month-pluralised title and the cost for all of those
 * months. Otherwise the title is built from the add-on type and a single-period price is shown.
 * Both paths store the add-on in a field that the button lambdas read when tapped.
 */
package com.norvator.ultra.fragments.customize

import android.content.res.Resources
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.PlanAddonItemBinding
import com.norvator.ultra.model.AddOn

import java.util.Locale

/**
 * The view properties are getters over the binding, so each access reads the current bound views
 * and no references are cached.
 */
class TopUpPriceHolder(
    private val binding: PlanAddonItemBinding
) :RecyclerView.ViewHolder(binding.root), View.OnClickListener{
    init {
        view.setOnClickListener(this)
    }

    private val view: View
        get() {
            return binding.root
        }

    private val itemTitle: TextView
        get() {
            return binding.itemTitle
        }

    private val itemPrice: TextView
        get() {
            return binding.itemPrice
        }

    private val itemButton: ImageButton
        get() {
            return binding.itemButton
        }
    private val resources: Resources
        get() {
            return view.resources
        }

    /**
     * Set on every bind and read with !! in the button lambdas; those lambdas are only installed
     * after a bind, so it is non-null when they run.
     */
    private var addOn: AddOn? = null

    fun bindPlan(
        addOn: AddOn,
        selected: Boolean = false,
        selectListener: ((AddOn) -> Unit)?
    ) {
        this.addOn = addOn
        // A non-null remainingMonth takes the duration path, where the price is multiplied by the
        // months.
        if (addOn.remainingMonth != null) {
            bindPlanForPlanDuration(addOn, selected, resources, selectListener)
        } else {
            var title = ""
            when (addOn.type.lowercase(Locale.getDefault())) {
                "globe" -> {
                    title = resources.getString(R.string.globe_unlimited)
                    itemTitle.text = resources.getQuantityString(
                        R.plurals.AddFornMonths, 1, title, 1
                    )
                }
                "uTalk".lowercase() -> {
                    title = resources.getString(R.string.uTalk)
                    itemTitle.text = resources.getQuantityString(
                        R.plurals.AddFornMonths, 1, title, 1
                    )
                }
                "data" -> {
                    // Amounts below 1024 are shown as they are, e.g. 512 gives "512MB"; larger
                    // amounts go through toGigaBytes and are rounded to no decimals.
                    val dataAmount = if (addOn.amount < 1024) {
                        "${addOn.amount}MB"
                    } else {
                        "${String.format("%.0f", UltraHelper.toGigaBytes(addOn.amount))}GB"
                    }

                    itemTitle.text = "${resources.getString(R.string.Add)} $dataAmount"
                }

                "iddca" -> {
                    itemTitle.text = resources.getString(R.string.Add_money) +  UltraHelper.centsToDollars(addOn.amount, false)
                }
            }
            val itemPriceText = "${resources.getString(R.string.for_dallar)}${UltraHelper.centsToDollars(addOn.cost, false)}"
            itemPrice.text = itemPriceText

            itemButton.setImageResource(R.drawable.plus_button)

            if (selectListener != null) {
                // The lambda reads the field rather than the parameter, so a recycled row reports
                // the add-on from its latest bind.
                itemButton.setOnClickListener {
                    selectListener(this.addOn!!)
                }
            }
        }
    }

    private fun bindPlanForPlanDuration(
        addOn: AddOn,
        selected: Boolean = false,
        resources: Resources,
        selectListener: ((AddOn) -> Unit)?
    ) {
        this.addOn = addOn
        var title = ""
        // Types other than globe and uTalk leave title empty, so the plural string gets an empty
        // name.
        when(addOn.type.lowercase(Locale.getDefault())){
            "globe" -> title =  resources.getString(R.string.globe_unlimited)
            "uTalk".lowercase() -> title =  resources.getString(R.string.uTalk)
        }
        // bindPlan calls this only when remainingMonth is non-null, so the fallback of 1 is not
        // reached from there.
        val month = addOn.remainingMonth ?: 1
        itemTitle.text =  resources.getQuantityString(
            R.plurals.AddFornMonths, month, title, month)

        // This is the total for all months, e.g. a cost of 1500 over 3 months gives 4500, which is
        // passed to centsToDollars.
        val priceForAll = addOn.cost * month
        val priceText = "${resources.getString(R.string.for_dallar)}${UltraHelper.centsToDollars(priceForAll, true)}"
        itemPrice.text = priceText
        itemButton.setImageResource(R.drawable.plus_button)
        if (selectListener != null) {
            itemButton.setOnClickListener {
                selectListener(this.addOn!!)
            }
        }
    }

    override fun onClick(v: View) {

    }
}
