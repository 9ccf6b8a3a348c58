/*
 * Shows a centered popup whose title, body and buttons are chosen by an InfoModalType stored in
 * the arguments bundle as an enum ordinal, with an optional free-form title and body. onCreateView
 * inflates the binding and reads the arguments. onViewCreated then fills the texts, decides which
 * of the four buttons are visible and wires their clicks. For the eSIM and auto-renew types, those
 * clicks navigate, start live chat or update the SettingsViewModel shared with the activity.
 * onResume sizes the window to 87% of the real screen width and 80% of its height, and a layout
 * listener drops the height to wrap content when the content fits under that cap.
 */
package com.norvator.ultra.fragments.popups

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.livechatinc.inappchat.ChatWindowActivity
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.databinding.FragmentInfoModalBinding
import com.norvator.ultra.fragments.manage_plan.navigateSafe
import com.norvator.ultra.fragments.settings.SettingsFragmentDirections
import com.norvator.ultra.fragments.settings.replacementsim.ChangeDeviceReplacementSelectionFragmentDirections
import com.norvator.ultra.fragments.settings.replacementsim.ConfirmESIMPurchaseFragmentDirections
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class InfoModalFragment : DialogFragment() {

    /**
     * These bundle keys are read back in onCreateView and must match the literal keys written by
     * the newInstance factories, or the arguments are read as defaults.
     */
    private val kModalType = "modalType"
    private val kInfoTitle = "infoTitle"
    private val kInfoText = "infoText"
    private val kPhoneNumber = "phoneNumber"

    private var _binding: FragmentInfoModalBinding? = null
    /**
     * Touching binding outside the span between onCreateView and onDestroyView throws an
     * IllegalStateException carrying the errorBinding message.
     */
    private val binding: FragmentInfoModalBinding get() = _binding ?: error(getString(R.string.errorBinding))

    /**
     * Stays UNKNOWN when no arguments exist, which sends the dialog into the free-text branch of
     * onViewCreated.
     */
    private var modalType: InfoModalType = InfoModalType.UNKNOWN
    private var infoTitleArg: String? = null
    private var infoTextArg: String? = null
    /**
     * Height cap in pixels, set in onResume to 80% of the real screen height. The layout listener
     * compares the root's bottom edge against it, and while it is zero no shrink happens.
     */
    var maxHeight = 0

    companion object {
        /**
         * Only the ordinal is stored, so reordering InfoModalType entries changes which type an
         * existing bundle restores to.
         */
        fun newInstance(modalType: InfoModalType) =
            InfoModalFragment().apply {
                arguments = Bundle().also {
                    it.putInt("modalType", modalType.ordinal)
                }
            }

        /**
         * The type is UNKNOWN so that onViewCreated falls into its else branch, which shows these
         * two strings.
         */
        fun newInstance(infoTitle: String, infoText: String) =
            InfoModalFragment().apply {
                arguments = Bundle().also {
                    it.putInt("modalType", InfoModalType.UNKNOWN.ordinal)
                    it.putString("infoTitle", infoTitle)
                    it.putString("infoText", infoText)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInfoModalBinding.inflate(inflater, container, false)
        arguments?.apply {
            // getInt returns 0 for a missing key, which maps to the first enum constant. A stored
            // ordinal beyond the enum's size throws ArrayIndexOutOfBoundsException.
            modalType = InfoModalType.values()[getInt(kModalType)]
        }
        arguments?.apply {
            // getString gives null for absent keys, so with the type-only factory both stay null
            // and the layout's own texts remain.
            infoTitleArg = getString(kInfoTitle)
            infoTextArg = getString(kInfoText)
        }
        return binding.root
    }

    /**
     * These accessors go through binding, so they throw if called after onDestroyView.
     */
    private fun getInfoTitle(): TextView {
        return binding.infoTitle
    }

    private fun getInfoText(): TextView {
        return binding.infoText
    }

    private fun getContinueButton(): AppCompatButton {
        return binding.continueButton
    }

    private fun getAuxButton(): AppCompatButton {
        return binding.auxButton
    }

    private fun getConfirmButton(): AppCompatButton {
        return binding.confirmButton
    }

    private fun getRejectButton(): AppCompatButton {
        return binding.rejectButton
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, so this is the same SettingsViewModel that
        // other screens in that activity use. isEsim, renewalString and the other values read here
        // reflect what those screens last set.
        val viewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        // Only the eSIM and auto-renew branches set button visibility. The other types keep
        // whatever visibility the layout declares.
        when (modalType) {
            InfoModalType.PLAN_RENEWAL_BALANCE -> {
                getInfoTitle().text = getString(R.string.WhatisRenewalBalance)
                getInfoText().text = getString(R.string.Itsthecreditonyouraccount_Ifyouhaveabalance_either__)
            }
            InfoModalType.RECOVERY_FEE -> {
                getInfoTitle().text = getString(R.string.RecoveryFee)
                val text = getString(R.string.TheRecoveryFeeisassessedtohelprecoverUltraMobilescoststocomply__)
                // Builds the body followed by an underlined, link-colored "here" and a closing
                // period.
                val spannableText = SpannableStringBuilder(text)
                val clickableText = SpannableString(getString(R.string.here))
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The link only acts when the host is a MainActivity; under any other
                        // activity the tap does nothing.
                        if (activity is MainActivity) {
                            (activity as MainActivity).openRecoveryFee()
                        }

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }
                // Both spans cover exactly the "here" text. EXCLUSIVE_EXCLUSIVE keeps them from
                // extending over the period appended afterwards.
                clickableText.setSpan(clickableSpan, 0, clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val linkColor = requireContext().resources.getColor(R.color.ultraHintTextColor, null)
                clickableText.setSpan(ForegroundColorSpan(linkColor), 0, clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannableText.append(clickableText)
                spannableText.append(".")

                getInfoText().text = spannableText
            }
            InfoModalType.TAXES_AND_SURCHARGES -> {
                getInfoTitle().text = getString(R.string.Taxes_Surcharges)
                val text = getString(R.string.Federal_state_municipal_localandorothergovernmentalfranchise_excise_publicutilityand__)
                val spannableText = SpannableStringBuilder(text)
                // Here the leading space is part of the clickable and colored range, unlike the
                // recovery fee link.
                val clickableText = SpannableString(" " + getString(R.string.here))
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (activity is MainActivity) {
                            (activity as MainActivity).openTaxesAndSurcharges()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }
                clickableText.setSpan(clickableSpan, 0, clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val linkColor = requireContext().resources.getColor(R.color.ultraHintTextColor, null)
                clickableText.setSpan(ForegroundColorSpan(linkColor), 0, clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannableText.append(clickableText)
                spannableText.append(".")

                getInfoText().text = spannableText
            }

            InfoModalType.ESIM_REPLACEMENT_CONFIRMATION -> {
                // A null isEsim is treated like false, so the switch-to-eSIM title shows until the
                // value is known.
                if (viewModel.isEsim.value == true) {
                    getInfoTitle().text = "Getting a new eSIM?"
                } else {
                    getInfoTitle().text = "Want to switch to an eSIM?"
                }
                getInfoText().text = "You need to be logged into the Ultra Mobile app on your new phone before you install your eSIM."

                getRejectButton().text = "This is not my new device"
                getConfirmButton().text = "This is my new device"

                // Only reject and confirm are shown. Their click handlers below decide the
                // destination from this type.
                getContinueButton().visibility = View.GONE
                getAuxButton().visibility = View.GONE
                getRejectButton().visibility = View.VISIBLE
                getConfirmButton().visibility = View.VISIBLE
            }

            InfoModalType.ESIM_REPLACEMENT_START -> {
                getInfoTitle().text = "Service interruption warning"
                getInfoText().text = "Once your eSIM is activated, your old SIM will no longer work. \n\n\n" +
                        "Make sure you are connected to a working Wi-Fi network before continuing. If not connected, you won\u2019t be able to install your eSIM and your service may be interrupted."
                getRejectButton().text = "Cancel"
                getConfirmButton().text = "I have Wi-Fi"

                getContinueButton().visibility = View.GONE
                getAuxButton().visibility = View.GONE
                getRejectButton().visibility = View.VISIBLE
                getConfirmButton().visibility = View.VISIBLE
            }

            // Only the OK button is visible; its handler dismisses and then pops the back stack.
            InfoModalType.ESIM_REPLACEMENT_ERROR -> {
                getInfoTitle().text = "Error in getting eSIM"
                getInfoText().text = "It seems your request to get new eSIM have failed. Please, try again or contact care"
                getConfirmButton().text = "OK"

                getContinueButton().visibility = View.GONE
                getAuxButton().visibility = View.GONE
                getRejectButton().visibility = View.GONE
                getConfirmButton().visibility = View.VISIBLE
            }
            InfoModalType.ESIM_REPLACEMENT_INIT -> {
                getInfoTitle().text = "Need a new eSIM?"
                getInfoText().text = "If you are changing devices then order a new one. If you are having issues, let us troubleshoot first."
                getConfirmButton().text = "I want to order a new SIM"
                getRejectButton().text = "Help me troubleshoot"

                getContinueButton().visibility = View.GONE
                getAuxButton().visibility = View.GONE
                getRejectButton().visibility = View.VISIBLE
                getConfirmButton().visibility = View.VISIBLE
            }

            InfoModalType.REVAMP_DISCOUNT_CONFIRMATION -> {
                getInfoTitle().text = "Turn off Auto Renew?"
                // With no renewal string the sentence ends with a period; otherwise the value is
                // appended after "on" with no period, e.g. "...renew on " followed by the stored
                // text.
                viewModel.renewalString.value.let {
                    if (it == null) {
                        getInfoText().text = "You will lose your Auto Renew discount and your plan will not automatically renew."
                    } else {
                        getInfoText().text = "You will lose your Auto Renew discount and your plan will not automatically renew on $it"
                    }
                }

                getConfirmButton().text = "Turn off Auto Renew"
                // The continue button acts as the keep-discount choice; its click handler sets
                // autoRecharge to true before dismissing.
                getContinueButton().text = "No, I want to keep my discount"

                getContinueButton().visibility = View.VISIBLE
                getAuxButton().visibility = View.GONE
                getRejectButton().visibility = View.GONE
                getConfirmButton().visibility = View.VISIBLE
            }

            else -> {
                // The enum name, e.g. "UNKNOWN", is shown as the title unless a title argument
                // replaces it just below.
                getInfoTitle().text = modalType.toString()

                infoTitleArg?.let {
                    getInfoTitle().text = it
                }
                infoTextArg?.let {
                    getInfoText().text = it
                }
            }
        }

        // Only the auto-renew type changes state here; every other type just closes the dialog.
        getContinueButton().setUltraSafeOnClickListener {
            if (modalType == InfoModalType.REVAMP_DISCOUNT_CONFIRMATION) {
                viewModel.autoRecharge.value = true
            }
            dismiss()
        }
        getAuxButton().setUltraSafeOnClickListener {
            dismiss()
        }
        // dismiss runs first and navigation follows through this fragment's NavController. Since
        // modalType holds one value, at most one of the checks below matches.
        getConfirmButton().setUltraSafeOnClickListener {
            dismiss()
            if (modalType == InfoModalType.ESIM_REPLACEMENT_CONFIRMATION) {
                // A null isEsimReplacementAllowed counts as not allowed, so the user is routed to
                // the change-device screen.
                if (viewModel.isEsimReplacementAllowed.value == true) {
                    val action = ChangeDeviceReplacementSelectionFragmentDirections.actionOrderNewEsimFragment()
                    findNavController().navigateSafe(action)
                } else {
                    val action = ChangeDeviceReplacementSelectionFragmentDirections.actionChangeDeviceFragment()
                    findNavController().navigateSafe(action)
                }
            }
            if (modalType == InfoModalType.ESIM_REPLACEMENT_START) {
                // The replacement request is posted with an empty callback, so its outcome is not
                // handled here. Navigation to the start-replacement screen happens right away
                // without waiting for it.
                viewModel.postReplacementESim { _, _ ->}

                val action = ConfirmESIMPurchaseFragmentDirections.actionStartReplacementProcessFragment()
                findNavController().navigateSafe(action)
            }
            if (modalType == InfoModalType.ESIM_REPLACEMENT_ERROR) {
                // just return
                findNavController().popBackStack()
            }

            if (modalType == InfoModalType.ESIM_REPLACEMENT_INIT) {
                val action = SettingsFragmentDirections.actionReplacementSelectionFragment()
                findNavController().navigateSafe(action)
            }
            // Confirming calls toggleAutoRecharge and does not set autoRecharge directly; only the
            // continue button writes that value.
            if (modalType == InfoModalType.REVAMP_DISCOUNT_CONFIRMATION) {
                // turn off auto recharge
                viewModel.toggleAutoRecharge()
            }
        }

        getRejectButton().setUltraSafeOnClickListener {
            dismiss()
            // The confirmation type opens the description screen and the init type opens live
            // chat. Every other type only dismisses.
            if (modalType == InfoModalType.ESIM_REPLACEMENT_CONFIRMATION) {
                val action = ChangeDeviceReplacementSelectionFragmentDirections.actionShowDescriptionFragment()
                findNavController().navigateSafe(action)
            }
            if (modalType == InfoModalType.ESIM_REPLACEMENT_INIT) {
                startLiveChat()
            }
        }

        // For the two fee types, a tap anywhere on the body opens the same page as the inline link
        // and also dismisses. Taps on the body do nothing for the other types.
        getInfoText().setUltraSafeOnClickListener {
            when (modalType) {
                InfoModalType.RECOVERY_FEE -> {
                    if (activity is MainActivity) {
                        (activity as MainActivity).openRecoveryFee()
                    }
                    dismiss()
                }
                InfoModalType.TAXES_AND_SURCHARGES -> {
                    if (activity is MainActivity) {
                        (activity as MainActivity).openTaxesAndSurcharges()
                    }
                    dismiss()
                }
                else -> {
                }
            }
        }

        // Runs on every layout pass of the root view, not only the first one.
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // When the content ends above the cap, the window switches to WRAP_CONTENT height
                // and keeps 87% width. On a 2400 px tall screen, for example, maxHeight is 1920,
                // so a bottom of 1200 shrinks the window to fit.
                if (bottom < maxHeight) {

                    dialog!!.window!!.let {
                        val size = Point()

                        val display = it.windowManager.defaultDisplay
                        display.getRealSize(size)
                        it.setLayout((size.x * 0.87).toInt(), LayoutParams.WRAP_CONTENT)
                        it.setGravity(Gravity.CENTER)
                    }
                }

                // Applied on every layout regardless of height, so only the layout's own drawing
                // shows around the content.
                dialog!!.window!!.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

            }
        })
    }

    /**
     * Sizing happens before super.onResume, using the real display size including system bars. On
     * a 1080 by 2400 screen this gives 1080 * 0.87 = 939.6, truncated to 939 px wide, and 2400 *
     * 0.8 = 1920 px tall.
     */
    override fun onResume() {
        dialog!!.window!!.let {
            val size = Point()

            val display = it.windowManager.defaultDisplay
            display.getRealSize(size)

            maxHeight = (size.y * 0.8).toInt()
            it.setLayout((size.x * 0.87).toInt(), maxHeight)
            it.setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

    /**
     * Returns the PIN help resource text unchanged, starting from an empty string.
     */
    private fun generatePinText(): String {
        var text = ""
        text += getString(R.string.SometimesyoucanfindorresetyourPINfromyouronlineaccount__)

        return text
    }

    /**
     * Opens the LiveChat window with license and group ids from resources and the visitor's name,
     * email and msisdn from the activity-scoped SettingsViewModel. A value that is not loaded yet
     * is passed as a null extra.
     */
    private fun startLiveChat() {
        val viewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)

        val intent = Intent(context, ChatWindowActivity::class.java)
        intent.putExtra("KEY_LICENCE_NUMBER", getString(R.string.liveChatLicenseId))
        intent.putExtra("KEY_GROUP_ID", getString(R.string.liveChatGroupId))
        intent.putExtra("KEY_VISITOR_NAME", viewModel.name.value)
        intent.putExtra("KEY_VISITOR_EMAIL", viewModel.email.value)
        // Unlike the other extras, the msisdn goes under this class's kPhoneNumber key.
        intent.putExtra(kPhoneNumber, viewModel.msisdn.value)
        startActivity(intent)

        // The chat expansion is tracked after startActivity returns, that is, once the launch has
        // been requested.
        AccountManagementTrackingManager.expandChat()
    }
}
