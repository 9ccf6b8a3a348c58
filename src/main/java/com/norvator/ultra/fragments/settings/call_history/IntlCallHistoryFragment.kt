/*
 * Shows the international call history as a list with pull-to-refresh and paging. onViewCreated
 * connects the RecyclerView to an IntlCallHistoryAdapter, asks the activity-scoped
 * SettingsViewModel for data, and observes three LiveData values. The history result fills the
 * adapter and switches between the list and the empty view. The error value shows or clears an
 * error, and the loading flag swaps the list for a loader. After loading ends, a scroll listener
 * requests more rows whenever the last row is visible.
 */
package com.norvator.ultra.fragments.settings.call_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.baseFiles.ui_utils.UltraItemDecorator
import com.norvator.ultra.databinding.FragmentCallsHistoryBinding
import com.norvator.ultra.model.CallsHistoryResult
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class IntlCallHistoryFragment : UltraBaseToolbarFragment() {

    /**
     * These getters read through binding, so they only work between onCreateView and
     * onDestroyView.
     */
    private val recyclerView: RecyclerView get() = binding.recyclerView
    private val emptyResult: View get() = binding.emptyResult
    private val swiperefresh: SwipeRefreshLayout get() = binding.swiperefresh
    private val toolbarManagePlan: Toolbar get() = binding.toolbarManagePlan

    private var _binding: FragmentCallsHistoryBinding? = null
    /**
     * Throws with the errorBinding message if read while no view exists.
     */
    private val binding get() = _binding ?: error(getString(R.string.errorBinding))

    private lateinit var adapter: IntlCallHistoryAdapter
    private lateinit var linearLayoutManager: RecyclerView.LayoutManager

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentCallsHistoryBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, so its LiveData values outlive this fragment's
        // view.
        val viewModel: SettingsViewModel = ViewModelProvider(requireActivity()).get(
            SettingsViewModel::class.java
        )

        // RecyclerView
        linearLayoutManager = LinearLayoutManager(view.context)
        recyclerView.layoutManager = linearLayoutManager

        // Adapter
        adapter = IntlCallHistoryAdapter()
        recyclerView.adapter = adapter

        // Add decorator
        val decorator = UltraItemDecorator.getDecoratorDivider(view, 30)

        // Add divider between items
        recyclerView.addItemDecoration(UltraItemDecorator(decorator, recyclerView.context, 0))

        // Clears any result left from an earlier visit. LiveData gives its latest value to a new
        // observer, so without this the old list would appear before the new request returns.
        viewModel.callHistory.value = null

        viewModel.getIntlCallHistory()

        viewModel.callHistory.observe(viewLifecycleOwner, object : Observer<CallsHistoryResult?> {
            override fun onChanged(result: CallsHistoryResult?) {
                // A null result, such as the one set above, is ignored and leaves the adapter
                // unchanged.
                if (result != null) {
                    adapter.setData(result.history)

                    if (result.history.size == 0) {
                        recyclerView.visibility = View.GONE
                        emptyResult.visibility = View.VISIBLE
                    }
                    else {
                        recyclerView.visibility = View.VISIBLE
                        emptyResult.visibility = View.GONE
                    }
                }
            }
        })

        viewModel.error.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                if (s != null) {
                    showError()
                } else {
                    removeError()
                }
            }
        })

        viewModel.callHistoryLoading.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                // Null counts as not loading. Each time loading ends, the refresh spinner stops
                // and the scroll listener is attached again.
                if (b == true) {
                    recyclerView.visibility = View.GONE
                    showLoader()
                } else {
                    swiperefresh.isRefreshing = false
                    recyclerView.visibility = View.VISIBLE
                    setRecyclerViewScrollListener()
                    removeLoader()
                }
            }
        })

        swiperefresh.setColorSchemeResources(R.color.ultraDark)
        // A pull runs reloadData, which clears the shared state and requests the history again.
        swiperefresh.setOnRefreshListener {
            reloadData()
        }
    }

    override fun builder(): FragmentToolbar {
        val toolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)
            .withTitle(getString(R.string.INTLCallHistory))
            .build()
        // Makes the binding's toolbar the activity's action bar with an up arrow. supportActionBar
        // is expected to be non-null right after setSupportActionBar.
        with(activity as AppCompatActivity) {
            setSupportActionBar(toolbarManagePlan)
            val actionbar: ActionBar? = supportActionBar
            actionbar!!.setDisplayHomeAsUpEnabled(true)
        }

        return toolbar
    }

    /**
     * Does the same reset as onViewCreated and also clears the shared error, so the error observer
     * calls removeError.
     */
    override fun reloadData() {
        val viewModel: SettingsViewModel = ViewModelProvider(requireActivity()).get(
            SettingsViewModel::class.java
        )
        // Clean error

        viewModel.error.value = null

        viewModel.callHistory.value = null

        viewModel.getIntlCallHistory()
    }

    // Scroll listener implementation
    private fun setRecyclerViewScrollListener() {
        val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val viewModel: SettingsViewModel = ViewModelProvider(requireActivity()).get(
                    SettingsViewModel::class.java
                )

                val totalItemCount: Int = recyclerView.layoutManager!!.itemCount

                // Example: with 20 rows and last visible position 19, 19 + 1 == 20, so more rows
                // are requested. The check runs on every scroll state change while the list stays
                // at the bottom.
                if (totalItemCount == getLastVisibleItemPosition() + 1) {
                    viewModel.updateIntlCallHistory()
                }
            }
        }

        // Removing earlier listeners keeps a single paging listener, since this method runs every
        // time loading ends.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(scrollListener)
    }

    private fun getLastVisibleItemPosition(): Int {
        return (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    }
}
