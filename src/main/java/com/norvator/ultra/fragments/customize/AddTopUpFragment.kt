/*
 * Shows the screen for adding one kind of plan add-on and lets the user pick an item, which leads
 * to a confirmation screen. The add-on type comes from the navigation arguments. It decides which
 * list adapter is used and which title, icon, description and balance are shown. The list and the
 * selected item live in the activity-scoped CustomizePlanViewModel, so the confirmation screen and
 * other screens can share them. Views are reached through a binding that exists only between
 * onCreateView and onDestroyView, so all view work happens in onViewCreated or in listeners it
 * sets up.
 */
package com.norvator.ultra.fragments.customize

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.UltraBaseTopUpAdapter
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.FragmentAddTopUpBinding
import com.norvator.ultra.fragments.manage_plan.CheckoutType
import com.norvator.ultra.model.AddOn
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.tracking.EventPropertyValue
import com.norvator.ultra.viewmodels.customize_plan.AddOnType
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel

/**
 * Subclass of the toolbar base fragment; the base is expected to call builder for its toolbar
 * setup and reloadData when it refreshes.
 */
class AddTopUpFragment : UltraBaseToolbarFragment() {

    private lateinit var adapter: UltraBaseTopUpAdapter
    /**
     * Set once in onViewCreated and read again in selectAddon for analytics, so selectAddon must
     * not run before the view has been created.
     */
    private lateinit var type: AddOnType
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Holds the binding only while the view exists; it is cleared in onDestroyView so the fragment
     * does not keep a destroyed view hierarchy.
     */
    private var _binding: FragmentAddTopUpBinding? = null
    /**
     * Throws instead of returning null, so touching any view outside the view lifecycle fails at
     * once.
     */
    private val binding: FragmentAddTopUpBinding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    /**
     * These shortcuts read through binding on each access, so they carry the same lifetime rule as
     * binding itself.
     */
    private val scrollView get() = binding.scrollView
    private val recyclerView get() = binding.recyclerView
    private val topUpDescriptionText get() = binding.topUpDescriptionText
    private val questionButton get() = binding.questionButton
    private val toolbarManagePlan get() = binding.toolbarManagePlan
    private val titleText get() = binding.titleText
    private val balanceValueText get() = binding.balanceValueText
    private val balanceTitleText get() = binding.balanceTitleText
    private val balanceLayout get() = binding.balanceLayout
    private val rechargeCard get() = binding.rechargeCard
    private val rechargeCardButton get() = binding.rechargeCardButton

    /**
     * Because it reads toolbarManagePlan, this needs the binding and so must run after
     * onCreateView. It also installs that toolbar as the activity's support action bar with an up
     * arrow, which is why the activity is cast to AppCompatActivity.
     */
    override fun builder() =
        FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)
            .withTitle(getString(R.string.ManagePlan))
            .build().apply {
                (activity as AppCompatActivity).let { am ->
                    am.setSupportActionBar(toolbarManagePlan)
                    am.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
            }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Nothing to refresh by hand, since the list is pushed by the LiveData observer set up in
     * onViewCreated.
     */
    override fun reloadData() { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentAddTopUpBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created. The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are required: if the bundle is missing, the !! throws before any view
        // setup happens.
        type = AddOnType.fromInt(arguments?.let { AddTopUpFragmentArgs.fromBundle(requireArguments()).type }!!)

        // This animates size changes inside the scroll view, such as the description text that the
        // question button shows and hides.
        scrollView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Scoping to the activity gives the same model instance that selectAddon fetches and that
        // other fragments in the activity see. This is how a selection survives the navigation to
        // the confirmation screen.
        val model = ViewModelProvider(requireActivity()).get(CustomizePlanViewModel::class.java)
        model.attach(this)

        linearLayoutManager = LinearLayoutManager(view.context)
        recyclerView.layoutManager = linearLayoutManager
        // UTALK, GLOBE, CREDIT and DATA use the price adapter, and every other type uses
        // AddTopUpAdapter. Both report taps to selectAddon, so selection behaves the same for
        // every type.
        adapter = if(type == AddOnType.UTALK || type == AddOnType.GLOBE || type == AddOnType.CREDIT || type == AddOnType.DATA) {
            AddTopUpPriceAdapter { this.selectAddon(it) }
        }
        else {
            AddTopUpAdapter { this.selectAddon(it) }
        }
        recyclerView.adapter = adapter
        // The divider takes the orientation of the layout manager, which is vertical for a
        // LinearLayoutManager built with only a context.
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                (recyclerView.layoutManager as LinearLayoutManager).orientation
            )
        )

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // does not outlive the binding. Null emissions are ignored and leave the current list in
        // place.
        model.getTopUpsWithType(type).observe(
            viewLifecycleOwner,
            Observer { data ->

                data?.let {
                    adapter.setData(data)
                }

            }
        )


        questionButton.setOnClickListener {
            // The Boolean returned by the model decides whether the description is shown, so the
            // open or closed state is kept in the model and not in the button.
            if (model.toggleQuestionButton()) {
                topUpDescriptionText.visibility = View.VISIBLE
                questionButton.isSelected = true
            } else {
                topUpDescriptionText.visibility = View.GONE
                questionButton.isSelected = false
            }
        }

        // The header is filled once from the current LiveData values, so later balance changes do
        // not update these views while the screen is open. Types with no branch keep the layout's
        // default text.
        when(type) {
            AddOnType.DATA -> {
                // A null isPayGo counts as false here, so such an account gets the UpData header.
                if(model.isPayGo.value == true) {
                    toolbarManagePlan.title = getString(R.string.ManageDataPass)
                    titleText.text = resources.getString(R.string.balances_paygo_data_title)
                    topUpDescriptionText.text = resources.getString(R.string.balances_paygo_data_text)
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        requireContext().getDrawable(R.drawable.up_icon), null, null, null)
                    balanceValueText.text = if(model.payGoDataPass.value != null) {
                        // Runs only when a pass exists; the expiry value is divided by 1000 before
                        // formatting, for example 1,700,000,000,000 becomes 1,700,000,000. With no
                        // pass, the balance shows "-".
                        UltraHelper.formatDate(model.payGoDataPass.value?.expDate!! / 1000)
                    } else "-"
                    balanceTitleText.text = getString(R.string.CurrentPassExpires)
                }
                else {
                    toolbarManagePlan.title = getString(R.string.ManageUpData)
                    titleText.text = getString(R.string.UpData_5G_4GLTE)
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        requireContext().getDrawable(R.drawable.data_icon), null, null, null)
                    balanceValueText.text = model.dataBalance.value
                    topUpDescriptionText.text = resources.getString(R.string.data_description)
                }
            }
            AddOnType.CREDIT -> {
                toolbarManagePlan.title = resources.getString(R.string.ManageINTLCredit)
                titleText.text = getString(R.string.INTLCredit)
                titleText.setCompoundDrawablesWithIntrinsicBounds(
                    requireContext().getDrawable(R.drawable.up_icon), null, null, null)
                // String interpolation turns the credit value into text, whatever its type.
                balanceValueText.text = "${model.creditBalance.value}"
                topUpDescriptionText.text = resources.getString(R.string.credit_description)
            }
            AddOnType.ROAMING -> {
                toolbarManagePlan.title = getString(R.string.ManageINTLRoaming)
                titleText.text = getString(R.string.INTLRoaming)
                titleText.setCompoundDrawablesWithIntrinsicBounds(
                    requireContext().getDrawable(R.drawable.up_icon), null, null, null)
                balanceValueText.text = model.roamingBalance.value
                topUpDescriptionText.text = resources.getString(R.string.roaming_description)
            }
            AddOnType.WALLET -> {
                // Only PayGo wallets show the recharge card; the balance line below is set for
                // both PayGo and regular wallets.
                if(model.isPayGo.value == true) {
                    rechargeCard.visibility = View.VISIBLE
                    toolbarManagePlan.title = getString(R.string.ManagePayGoWallet)
                    titleText.text = resources.getString(R.string.balances_paygo_wallet_title)
                    topUpDescriptionText.text = resources.getString(R.string.balances_paygo_wallet_text)
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        requireContext().getDrawable(R.drawable.wallet_icon), null, null, null)
                }
                else {
                    toolbarManagePlan.title = getString(R.string.ManageWallet)
                    titleText.text = getString(R.string.Wallet)
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        requireContext().getDrawable(R.drawable.wallet_icon), null, null, null)
                    topUpDescriptionText.text = resources.getString(R.string.wallet_description)
                }
                balanceValueText.text = model.walletBalance.value
            }
            AddOnType.VOICE_PASS -> {
                toolbarManagePlan.title = getString(R.string.ManageVoicePass)
                titleText.text = resources.getString(R.string.balances_paygo_voicepass_title)
                topUpDescriptionText.text = resources.getString(R.string.balances_paygo_voicepass_text)
                titleText.setCompoundDrawablesWithIntrinsicBounds(
                    requireContext().getDrawable(R.drawable.up_icon), null, null, null)
                balanceValueText.text = if(model.payGoVoicePass.value != null) {
                    // Same expiry scaling and "-" fallback as the PayGo data pass.
                    UltraHelper.formatDate(model.payGoVoicePass.value?.expDate!! / 1000)
                } else "-"
                balanceTitleText.text = getString(R.string.CurrentPassExpires)
            }
            AddOnType.GLOBE -> {
                toolbarManagePlan.title = getString(R.string.ManageGlobeUnlimited)
                titleText.text = getString(R.string.GlobeUnlimited)
                titleText.setCompoundDrawablesWithIntrinsicBounds(
                    requireContext().getDrawable(R.drawable.globe_icon), null, null, null)
                // GLOBE and UTALK hide the whole balance row, so their balance views are left
                // unset.
                balanceLayout.visibility = View.GONE
                topUpDescriptionText.text = resources.getString(R.string.globe_description)
            }
            AddOnType.UTALK -> {
                toolbarManagePlan.title = getString(R.string.ManageuTalk)
                titleText.text = getString(R.string.uTalk)
                titleText.setCompoundDrawablesWithIntrinsicBounds(
                    requireContext().getDrawable(R.drawable.globe_icon), null, null, null)
                balanceLayout.visibility = View.GONE
                topUpDescriptionText.text = resources.getString(R.string.utalk_description)
            }
            else -> { }
        }
        // The listener is set for every type, but this code makes the card visible only in the
        // PayGo wallet branch.
        rechargeCardButton.setOnClickListener {
            // The checkout type goes as its raw value, the same one that selectAddon passes to the
            // confirmation screen.
            val action = AddTopUpFragmentDirections.actionRechargePaygoWalletFragment(CheckoutType.TOP_UP.value)
            findNavController().navigate(action)
        }
    }


    /**
     * Tapping the item that is already selected clears the selection and stays on this screen.
     * Tapping any other item stores it and opens the confirmation screen. postValue delivers the
     * new value on the main thread later, not during this call.
     */
    private fun selectAddon(addon: AddOn) {
        val model = ViewModelProvider(requireActivity()).get(CustomizePlanViewModel::class.java)
        if (model.selectedAddOn.value != null && model.selectedAddOn.value?.id == addon.id) { // This handles the case of selecting something we already have selected.
            model.selectedAddOn.postValue(null)
        } else {
            model.selectedAddOn.postValue(addon)
            val action =
                AddTopUpFragmentDirections.actionConfirmTopUpFragment(CheckoutType.TOP_UP.value)
            findNavController().navigate(action)

        }
        // Analytics is sent for both selecting and deselecting. The origin is the type's screen
        // title, and the item's type field is sent as the product name.
        ctaInteraction(type.analyticsScreenTitle(resources), addon.id, addon.type)
    }

    /**
     * Every call reports the fixed confirm-and-purchase event, whatever the caller passes.
     */
    private fun ctaInteraction(origin: String, productId: String, productName: String) {

        AccountManagementTrackingManager.ctaInteraction(
            EventPropertyValue.confirmAndPurchase.value,
            origin, productId, productName,
        )
    }
}
