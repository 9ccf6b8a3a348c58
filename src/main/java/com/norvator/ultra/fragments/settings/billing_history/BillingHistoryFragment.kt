/*
 * Shows the billing history as a paged, pull-to-refresh list driven by the activity-scoped
 * SettingsViewModel. After starting a load, it observes three LiveData streams: the result fills
 * the adapter and switches between the list and the empty view, the error stream shows or clears
 * the error state, and the loading flag toggles the loader. Each finished load attaches a scroll
 * listener that requests more when the last item is visible, and swipe-to-refresh runs reloadData
 * to start over.
 */
package com.norvator.ultra.fragments.settings.billing_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.baseFiles.ui_utils.UltraItemDecorator
import com.norvator.ultra.databinding.FragmentBillingHistoryBinding
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class BillingHistoryFragment : UltraBaseToolbarFragment() {
    private var _binding: FragmentBillingHistoryBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, when the view binding is not
     * set.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))
    private val recyclerView get() = binding.recyclerView
    private val emptyResult get() = binding.emptyResult
    private val swiperefresh get() = binding.swiperefresh
    private val toolbarManagePlan get() = binding.toolbarManagePlan
    /**
     * Index of the last row on screen; relies on the layout manager set in onViewCreated being a
     * LinearLayoutManager.
     */
    private val lastVisibleItemPosition: Int
        get() {
            return (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
        }
    private lateinit var adapter: BillingHistoryAdapter
    private lateinit var linearLayoutManager: RecyclerView.LayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillingHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = this.requireActivity()
        // Scoped to the activity, so this SettingsViewModel instance and its data are shared with
        // other fragments of that activity.
        val viewModel: SettingsViewModel = ViewModelProvider(activity).get(
            SettingsViewModel::class.java
        )

        linearLayoutManager = LinearLayoutManager(view.context)
        recyclerView.layoutManager = linearLayoutManager
        adapter = BillingHistoryAdapter()
        recyclerView.adapter = adapter

        val divider = UltraItemDecorator.getDecoratorDivider(this.view, 30)
        val itemDecorator =
            UltraItemDecorator(divider, recyclerView.context, 0)
        recyclerView.addItemDecoration(itemDecorator)

        // Clearing the cached result first means observe below delivers null, which the observer
        // ignores, instead of drawing a list kept from an earlier visit.
        viewModel.billingHistory.value = null
        viewModel.loadBillingHistory()
        viewModel.billingHistory.observe(viewLifecycleOwner, { result ->
            if (result != null) {
                this.adapter.setData(result.history)
                if (result.history.isNullOrEmpty()) {
                    recyclerView.visibility = View.GONE
                    emptyResult.visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    emptyResult.visibility = View.GONE
                }
            }
        })

        viewModel.error.observe(viewLifecycleOwner, {
            if (it != null) {
                showError()
            } else {
                removeError()
            }
        })

        viewModel.billingHistoryLoading.observe(viewLifecycleOwner, {
            if (it== true) {
                recyclerView.visibility = View.GONE
                showLoader()
            } else {
                // Loading has finished, so this stops the swipe spinner and re-attaches the paging
                // listener.
                swiperefresh.isRefreshing = false
                recyclerView.visibility = View.VISIBLE
                setRecyclerViewScrollListener()
                removeLoader()
            }
        })

        swiperefresh.setColorSchemeResources(R.color.ultraDark)
        swiperefresh.setOnRefreshListener {
           reloadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun builder(): FragmentToolbar {
        val toolbarBuilder =
            FragmentToolbar.Builder().withId(R.id.toolbarManagePlan)
                .withTitle(getString(R.string.TransactionHistory))
                .build()
        val appCompatActivity = activity as AppCompatActivity?
        appCompatActivity!!.setSupportActionBar(toolbarManagePlan)
        val ab = appCompatActivity.supportActionBar
        ab!!.setDisplayHomeAsUpEnabled(true)
        return toolbarBuilder
    }

    override fun reloadData() {
        val activity = this.requireActivity()
        val viewModel: SettingsViewModel = ViewModelProvider(activity).get(
            SettingsViewModel::class.java
        )
        // Both values are reset before loading again: a null error makes the error observer call
        // removeError, and the null history is ignored by its observer.
        viewModel.error.value = null
        viewModel.billingHistory.value = null
        viewModel.loadBillingHistory()
    }

    private fun setRecyclerViewScrollListener() {
        // Removing existing listeners first keeps a single paging listener, even though this runs
        // after every finished load.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val activity = this@BillingHistoryFragment.requireActivity()
                val viewModel: SettingsViewModel = ViewModelProvider(activity).get(
                    SettingsViewModel::class.java
                )
                // Load the next page once the last item is visible
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                // With 20 items the last index is 19, so the next page is requested when row 19 is
                // visible and the scroll state changes.
                if (totalItemCount == lastVisibleItemPosition + 1) {
                    viewModel.updateBillingHistory()
                }
            }
        })
    }
}
