/*
 * Shows one country's name and its call rates below a settings toolbar. The country comes from the
 * activity-scoped SettingsViewModel. It is passed to this fragment's own
 * DisplayCountryRateViewModel through loadData. That view model's name and rates LiveData then
 * fill the label and the RatesAdapter. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.norvator.ultra.fragments.settings.ratechecker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.DisplayCountryRateFragmentBinding
import com.norvator.ultra.model.CountryRate
import com.norvator.ultra.model.Rate
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class DisplayCountryRateFragment : UltraBaseToolbarFragment() {

    private var _binding: DisplayCountryRateFragmentBinding? = null
    /**
     * Throws with the errorBinding message when _binding is null, which is before onCreateView and
     * after onDestroyView.
     */
    private val binding
        get() = _binding ?: error(getString(R.string.errorBinding))

    private val rvRates
        get() = binding.rvRates

    private lateinit var ratesAdapter: RatesAdapter

    lateinit var viewModel: DisplayCountryRateViewModel

    override fun builder(): FragmentToolbar = FragmentToolbar.Builder()
        .withId(R.id.toolbarSettings)
        .withTitle(getString(R.string.International_Rate_Checker))
        .build()
        .also {
            (requireActivity() as AppCompatActivity?)?.apply {
                // Reading binding here needs the view to be inflated already; otherwise the getter
                // throws.
                setSupportActionBar(binding.toolbarSettings)

                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DisplayCountryRateFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData used by the layout's data binding follow the view's lifecycle instead of
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        ratesAdapter = RatesAdapter()
        rvRates.layoutManager = LinearLayoutManager(requireActivity())
        rvRates.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        rvRates.adapter = ratesAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(DisplayCountryRateViewModel::class.java)
        // Scoped to the activity, so this fragment reads the same instance that other fragments of
        // that activity use.
        val settingsViewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        val countryRate: LiveData<CountryRate> = settingsViewModel.countryRate
        countryRate.observe(viewLifecycleOwner) { countryRate ->
            countryRate?.let {
                // Each new country replaces both the name and the rates through the
                // fragment-scoped view model.
                viewModel.loadData(it)
            }
        }
        viewModel.name.observe(viewLifecycleOwner) { name ->
            binding.lbName.text = name
        }
        viewModel.rates.observe(viewLifecycleOwner) { rates ->
            rates?.let {
                // A Text SMS row with rate "0" always comes first
                val newRates = arrayListOf(
                    Rate(getString(R.string.TextSMS), "0")
                ).apply {
                    addAll(rates)
                }
                // The whole list is swapped and every row is redrawn; for example, a country with
                // three rates shows four rows.
                ratesAdapter.rates = newRates
                ratesAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may live on; any later binding
        // access throws.
        _binding = null
    }
}
