/*
 * Screen for choosing how many plan credits to add, backed by the activity-scoped
 * CustomizePlanViewModel. When the view is created, it resets the pending count and shows the
 * current balance. It also wires up plus and minus buttons, which display the counts the view
 * model returns, and a question button that toggles a description panel. Continue navigates to the
 * confirm top-up destination and passes only the flex plan credits checkout type as an argument.
 */
package com.norvator.ultra.fragments.customize

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentAddPlanCreditsBinding
import com.norvator.ultra.fragments.manage_plan.CheckoutType
import com.norvator.ultra.viewmodels.customize_plan.AddOnType
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel

class AddPlanCreditFragment : UltraBaseToolbarFragment() {
    private var _binding: FragmentAddPlanCreditsBinding? = null
    private var type: AddOnType? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws
     * IllegalStateException with the errorBinding string as its message.
     */
    private val binding get() = _binding ?: error(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which the fragment instance can
        // outlive.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddPlanCreditsBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData within the view's
        // lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        (activity as MainActivity).setMainStatusBarColor()
        return binding.root
    }

    /**
     * These getters read the binding on each access, so they follow the current view and share its
     * lifetime rule.
     */
    private val scrollView get() = binding.scrollView
    private val titleText get() = binding.titleText
    private val balanceValueText get() = binding.balanceValueText
    private val questionButton get() = binding.questionButton
    private val plusButton get() = binding.plusButton
    private val minusButton get() = binding.minusButton
    private val topUpDescriptionText get() = binding.topUpDescriptionText
    private val currentCredits get() = binding.currentCredits
    private val continueButton get() = binding.continueButton

    private val toolbarManagePlan: Toolbar get() = binding.toolbarManagePlan

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = AddOnType.PLAN_CREDITS
        // getLayoutTransition returns null unless the scroll view has a LayoutTransition, e.g.
        // from animateLayoutChanges; here it animates size changes such as the description panel
        // appearing.
        scrollView.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING)

        // Activity scope shares this view model with every other fragment of the activity that
        // obtains it the same way.
        val mViewModel = ViewModelProvider(this.requireActivity()).get(CustomizePlanViewModel::class.java)
        mViewModel.attach(this)
        binding.model = mViewModel
        // Runs on every view creation, so returning to this screen starts the count from 0 and
        // clears presentPlanCreditsOptions.
        mViewModel.planCredits = 0
        mViewModel.presentPlanCreditsOptions.value = false

        titleText.text = getString(R.string.PlanCredits)

        // The !! throws if planCreditsBalance holds no value yet, so the balance must be loaded
        // before this view is created.
        balanceValueText.text = mViewModel.planCreditsBalance.value!!.toString()

        questionButton.setOnClickListener {
            // The view model owns the toggle; its result sets both the panel visibility and the
            // button's selected look.
            if (mViewModel.toggleQuestionButton()) {
                topUpDescriptionText.visibility = View.VISIBLE
                questionButton.setSelected(true)
            } else {
                topUpDescriptionText.visibility = View.GONE
                questionButton.setSelected(false)
            }
        }

        plusButton.setOnClickListener {
            // The displayed count is the return value of the view-model action, not something
            // computed here.
            currentCredits.text = mViewModel.plansCreditPlusAction().toString()
        }
        minusButton.setOnClickListener {
            currentCredits.text = mViewModel.plansCreditMinusAction().toString()
        }
        continueButton.setOnClickListener {
            findNavController().navigate(
                AddPlanCreditFragmentDirections.actionConfirmTopUpFragment(CheckoutType.FLEX_PLAN_CREDITS.value)
            )
        }
    }

    override fun reloadData() {
    }

    /**
     * Besides describing the toolbar, this installs toolbarManagePlan as the activity's action bar
     * with an up arrow; the !! throws if no action bar results.
     */
    override fun builder(): FragmentToolbar {
        val toolbar: FragmentToolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)
            .withTitle(getString(R.string.ManagePlanCredits))
            .build()
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(toolbarManagePlan)
        activity.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        return toolbar
    }
}
