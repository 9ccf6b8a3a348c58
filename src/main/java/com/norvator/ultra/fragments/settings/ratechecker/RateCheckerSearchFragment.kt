/*
 * Shows a searchable list of countries and their rates, inside a toolbar screen.
 * RateCheckerSearchViewModel loads the rates. The fragment observes three things from it: the
 * list, whether the list is visible, and error messages. Typing in the toolbar SearchView filters
 * the view model's full list into its countries LiveData, and that observer pushes the result into
 * CountryRatesAdapter. Tapping a country stores it in the activity-scoped SettingsViewModel and
 * navigates to the country rate screen.
 */
package com.norvator.ultra.fragments.settings.ratechecker

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentRateCheckerSearchBinding
import com.norvator.ultra.model.CountryRate
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class RateCheckerSearchFragment : Hilt_RateCheckerSearchFragment(), SearchView.OnQueryTextListener {

    private var _binding: FragmentRateCheckerSearchBinding? = null
    /**
     * Throws with the errorBinding message if read before onCreateView or after onDestroyView, so
     * views must only be touched while the view exists.
     */
    private val binding: FragmentRateCheckerSearchBinding
        get() = _binding ?: error(getString(R.string.errorBinding))

    private val rvCountries: RecyclerView
        get() = binding.rvCountries

    private val btnSeeDestinations: TextView
        get() = binding.btnSeeDestinations

    private var queryTextListener: SearchView.OnQueryTextListener? = null
    private lateinit var countryAdapter: CountryRatesAdapter
    lateinit var viewModel: RateCheckerSearchViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRateCheckerSearchBinding.inflate(inflater, container, false).apply {
            // Ties data-binding LiveData updates to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        // The adapter is built here but attached in onViewCreated. The click handler uses the
        // activity-scoped SettingsViewModel so the chosen country is still there for the
        // destination fragment.
        countryAdapter = CountryRatesAdapter(
            onItemClicked = { country ->
                val viewModel =
                    ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
                val action = RateCheckerSearchFragmentDirections.actionDisplayCountryRateFragment()
                findNavController().navigate(action)
                viewModel.countryRate.value = country
            }
        )

        // Without this, onCreateOptionsMenu is never called and no search view is installed.
        setHasOptionsMenu(true)
        rvCountries.layoutManager = LinearLayoutManager(requireActivity())
        rvCountries.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding destroyed
        // views.
        _binding = null
    }

    override fun builder(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.International_Rate_Checker))
            .build()
            .also {
                (activity as AppCompatActivity).apply {
                    // Making the binding's toolbar the activity action bar is what lets the
                    // inflated search menu appear in it.
                    setSupportActionBar(binding.toolbarSettings)
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvCountries.adapter = countryAdapter
        // The view model is scoped to this fragment, and loadData runs again each time the view is
        // recreated.
        viewModel = ViewModelProvider(this).get(RateCheckerSearchViewModel::class.java).also {
            it.loadData()
            it.countries.observe(
                viewLifecycleOwner,
                Observer { countries ->
                    countries?.let {
                        countryAdapter.countries = it
                        // The list is replaced wholesale, so the whole adapter is refreshed.
                        countryAdapter.notifyDataSetChanged()
                    }
                }
            )
            it.isListVisible.observe(viewLifecycleOwner, Observer { visible ->
                binding.rvCountries.visibility =
                    if (visible ?: false) View.VISIBLE else View.INVISIBLE
            })
            it.showInfo.observe(viewLifecycleOwner, Observer { info ->
                info?.let {
                    // Load failures arrive here as the view model's error string.
                    showError(it)
                }
            })
        }

        btnSeeDestinations.setUltraSafeOnClickListener {
            // The list stays hidden until the user asks for destinations or opens the search.
            viewModel.isListVisible.value = true
        }

        rvCountries.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The keyboard is hidden only once scrolling settles, not during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    mainActivity.hideSoftKeyboard(recyclerView)
            }
        })
    }

    /**
     * Submit is consumed without action, because filtering already happens on every keystroke.
     */
    override fun onQueryTextSubmit(query: String?) = true

    override fun onQueryTextChange(newText: String?): Boolean {
        // Case-insensitive substring match: "GER" keeps "Germany" and "Algeria". A null query or
        // an empty one keeps every country, and a country with a null name is always kept.
        val filteredCountries = viewModel.allCountries.filter { country ->
            newText == null || country.name?.lowercase()?.contains(newText.lowercase()) ?: true
        }
        // Only the visible list changes; allCountries stays the unfiltered source for the next
        // query.
        viewModel.countries.value = filteredCountries
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.rate_checker_search_menu, menu)

        val searchItem: MenuItem? = menu.findItem(R.id.miSearch)
        // Safe casts mean a missing item or a non-SearchView action view just leaves the menu
        // without search behaviour.
        val searchView: SearchView? = searchItem?.actionView as? SearchView
        searchView?.apply {
            queryHint = getString(R.string.EnterYourCountry)
            setOnSearchClickListener {
                // Opening the search field also reveals the list, like the destinations button.
                viewModel.isListVisible.value = true
            }
            val searchManager = mainActivity.getSystemService(Context.SEARCH_SERVICE) as? SearchManager
            searchManager?.let {
                // Searchable configuration is attached only if the search service is available.
                setSearchableInfo(it.getSearchableInfo(requireActivity().componentName))
            }

            // The fragment itself receives the query changes, routing them to onQueryTextChange.
            setOnQueryTextListener(this@RateCheckerSearchFragment)
        }
    }
}
