/*
 * Shows a store locator built from a Google map with numbered store pins, a pager of store cards
 * and a place search box, all driven by LiveData in StoreSearchViewModel. A location from the
 * device, a chosen prediction or a camera pan of at least 3000 meters lands in selectedLatLng. Its
 * observer centers the map and, once that animation finishes, calls getStores; the stores observer
 * then redraws the markers and refills the cards. selectedIndex keeps the pager page, the
 * highlighted marker and the camera in step, whichever of them the user touched. The noRecenter
 * flag lets camera moves made by the fragment itself pass the camera-idle listener without
 * changing the selection, and without a map the stores are fetched at once and shown as cards
 * only.
 */
package com.norvator.ultra.fragments.storeLocator

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.tabs.TabLayoutMediator
import com.google.maps.android.SphericalUtil
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentStoreSearchBinding
import com.norvator.ultra.fragments.storeLocator.viewModel.PlacePredictionsAdapter
import com.norvator.ultra.fragments.storeLocator.viewModel.StoreCardsAdapter
import com.norvator.ultra.fragments.storeLocator.viewModel.StoreSearchViewModel
import com.norvator.ultra.model.StoreLocations
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.sqrt

/**
 * Implements the SearchView query listener itself, so typing and submitting in svInput both lead
 * to the prediction requests further down.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class StoreSearchFragment : Hilt_StoreSearchFragment(),
    SearchView.OnQueryTextListener {

    companion object {
        /**
         * Builds the fragment without arguments, so hasToolbar keeps its default of true.
         */
        fun newInstance(): StoreSearchFragment {
            return StoreSearchFragment()
        }
    }

    /**
     * Null until the map-ready callback runs; every map call goes through a safe call, and several
     * observers take a map-less path while it is null.
     */
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Holds store markers only, in list order; each tag holds the store's index in location_list,
     * which the click listener and updateMarkersIcon cast to Int. The "My Location" markers are
     * never added here.
     */
    private val mapMarkers = ArrayList<Marker>()
    /**
     * Set just before svInput.setQuery in useSelectedPrediction, so onQueryTextChange ignores the
     * one text change that call produces instead of starting a new prediction request.
     */
    private var setQueryFromSelection: Boolean = false
    /**
     * One-shot flag: set when the fragment moves the camera itself (marker tap, pager swipe,
     * drawStoreMarkers) and cleared by the next camera-idle event, which then leaves
     * selectedLatLng alone.
     */
    private var noRecenter = false

    /**
     * Assigned in onViewCreated; the listeners set up earlier in onCreateView read it only when
     * they fire.
     */
    lateinit var viewModel: StoreSearchViewModel

    // Manage binding manually
    private lateinit var _binding: FragmentStoreSearchBinding

    // Contains all the views
    private val binding: FragmentStoreSearchBinding
        get() = _binding

    /**
     * Holds the latest place predictions; doKeyboardEnterOrRetry uses its first item and the
     * search field's focus listener reads its item count.
     */
    private lateinit var placePredictionsAdapter: PlacePredictionsAdapter
    /**
     * Each view getter reads through binding, so it throws if used before onCreateView has
     * inflated _binding.
     */
    private val rvPlacePredictions get() = binding.rvPlaces
    private val svInput get() = binding.etUserInut
    private val vwCard get() = binding.vwCard
    internal val vwCardTitle get() = binding.vwCardTitle
    private val vwMapContainer get() = binding.vwMapContainer
    private val vpStoreCards get() = binding.vpStoreCards
    private val llStoreCards get() = binding.llStoreCards
    private val tlStoreCardsPager get() = binding.tlStoreCardsPager
    private val ivFilter get() = binding.ivFilter
    private val storeToolbar get() = binding.storeToolbar
    private val vwWarning get() = binding.vwWarning
    private val btnRetry get() = binding.btnRetry
    private val progressBar get() = binding.progressBar
    private val ivMyLocation get() = binding.ivMyLocation

    // Snack bar
    private val snackBarBinding get() = binding.vwSnackbar
    /**
     * Only the snack bar's close button is wired, and its title is set once to the no-results text
     * in onCreateView.
     */
    private val vwSnackBar get() = snackBarBinding.root
    private val snackBarItemTitle get() = snackBarBinding.itemTitle
    private val snackBarBtnLearnMore get() = snackBarBinding.btnLearnMore
    private val snackBarBtnClose get() = snackBarBinding.btnClose

    /**
     * Created with an empty list; the stores observer replaces its stores and notifies it.
     */
    private lateinit var storeCardsAdapter: StoreCardsAdapter

    /**
     * Latch for enableBottomConstraint: once the card has moved up it is never anchored to the
     * bottom again.
     */
    private var moveUpAlready = false
    /**
     * Set in onCreateView; getLastKnownLocation depends on it, so it must not run before that.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Supplies the cancellation token for the getCurrentLocation fallback in getLastKnownLocation.
     */
    private var cancellationTokenSource = CancellationTokenSource()

    // Callback to ask for access coarse location permission
    val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Granted: the empty search box now stands for the device location, which
            // doKeyboardEnterOrRetry detects by comparing the hint with this same string.
            svInput.queryHint = resources.getString(R.string.MyLocation)
            getLastKnownLocation()
            // The map may still be null here; the map-ready callback turns the location layer on
            // itself when permission was already granted.
            googleMap?.isMyLocationEnabled = true
        } else {
            // Denied: vwCardTitle is shown and no location is fetched.
            vwCardTitle.visibility = View.VISIBLE
        }
        // The my-location button is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        ivMyLocation.visibility = if (isGranted) View.VISIBLE else View.INVISIBLE
    }

    // Callback for google map
    private val callback = OnMapReadyCallback { _googleMap ->
        this.googleMap = _googleMap
        // Checked here as well as in the permission paths, because permission may have been
        // granted before the map became ready.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) _googleMap.isMyLocationEnabled = true
        // Styles the map from a raw JSON style resource.
        _googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style)
        )

        // A marker tap shows the cards, redraws every store pin and, after 100 ms, moves
        // selectedIndex to the tapped store; returning true skips the map's own camera move and
        // info window.
        _googleMap.setOnMarkerClickListener { marker ->

            viewModel.isStoreCardVisible.value = true
            mainActivity.hideSoftKeyboard(svInput)

            // Highlight the tapped marker, reset the others
            mapMarkers.forEach { m ->
                var markerIndex = m.tag as Int
                // The My Location marker has no tag, so tapping it highlights no store and only
                // resets the other pins.
                val tappedIndex = marker.tag

                if (tappedIndex is Int && markerIndex == tappedIndex) {

                    // The label is the one-based store number, so tag 0 draws "1".
                    val markerIcon = getMarkerIcon(R.drawable.ic_storepin0, "${markerIndex + 1}")

                    m.setIcon(markerIcon)

                    // Select the tapped marker after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({

                        // Setting selectedIndex runs its observer, which pages the cards and
                        // centers on the marker; noRecenter keeps that camera move from changing
                        // selectedLatLng.
                        viewModel.selectedIndex.value = markerIndex
                        noRecenter = true
                    }, 100)
                } else {
                    // Mark all except the tapped one as not selected
                    m.setIcon(getMarkerIcon(R.drawable.ic_storepin, "${markerIndex + 1}"))
                }
            }
            return@setOnMarkerClickListener true
        }

        // Tapping the map background hides the cards and the keyboard and moves focus to vwCard.
        _googleMap.setOnMapClickListener { latLng ->

            viewModel.isStoreCardVisible.value = false

            mainActivity.hideSoftKeyboard(ivFilter)

            vwCard.requestFocus()
        }

        _googleMap.setOnCameraIdleListener {

            // Camera moves started by the fragment end here without touching the selection, and
            // the flag is used up.
            if (noRecenter) {
                noRecenter = false
                return@setOnCameraIdleListener
            }

            val centerPosition = _googleMap.cameraPosition.target

            // Ignore an unset (0.0/0.0) center position
            if (centerPosition.latitude == 0.0 || centerPosition.longitude == 0.0) return@setOnCameraIdleListener

            // With nothing selected yet, the first idle camera center becomes the selection, which
            // starts a store search through the selectedLatLng observer.
            if (viewModel.selectedLatLng.value == null) {
                viewModel.selectedLatLng.value = centerPosition
                return@setOnCameraIdleListener
            }

            // distanceBetween writes the meters between the two points into distance[0]. Example:
            // a pan of 2,400 m leaves the selection as it is, while 3,200 m replaces it and so
            // fetches stores around the new center.
            val distance = FloatArray(5)

            viewModel.selectedLatLng.value?.let {
                Location.distanceBetween(
                    it.latitude, it.longitude, centerPosition.latitude, centerPosition.longitude,
                    distance
                )
            }

            // Update the selected location only when the center moved at least 3000 meters
            if (distance[0] < 3000f) return@setOnCameraIdleListener
            else viewModel.selectedLatLng.value = centerPosition
        }
    }

    // Keyboard entered, when clicked on retry
    private fun doKeyboardEnterOrRetry(textView: TextView?) {

        // Shared by the keyboard search action and the retry button; a null view, as when the
        // inner EditText was not found, does nothing.
        textView?.let {

            mainActivity.hideSoftKeyboard(it)

            val hint = textView.hint
            val currentText = textView.text.toString()

            // Check whether the hint is "My Location"
            val isMyLocation = hint == resources.getString(R.string.MyLocation)

            // Three cases in order: blank text under the My Location hint refetches the device
            // location; otherwise a listed prediction wins and the first one is used; otherwise
            // any typed text starts a new prediction request whose errors set hasApiError.
            if (currentText.isBlank() && isMyLocation) {
                getLastKnownLocation()
            } else if (placePredictionsAdapter.predictions?.isNotEmpty() == true) {
                placePredictionsAdapter.predictions?.firstOrNull()?.let { prediction ->
                    useSelectedPrediction(prediction)
                }
            } else if (currentText.length >= 1) {
                // The current selection is passed as the reference location and may be null before
                // any location is chosen.
                val defaultLocation = viewModel.selectedLatLng.value
                val placesClient = getPlacesClient()
                if (placesClient != null) {
                    viewModel.getPlacePredictions(placesClient, currentText, defaultLocation) {
                        viewModel.hasApiError.value = true
                    }
                } else {
                    viewModel.hasApiError.value = true
                }
            }

            // Predictions are cleared in every case, so the list is empty after a search action
            // even while a new request is pending.
            placePredictionsAdapter.predictions = listOf()
            placePredictionsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Applies a chosen prediction: shows the map, hides the prediction list and asks the view
     * model for the place's details.
     */
    private fun useSelectedPrediction(prediction: AutocompletePrediction) {
        viewModel.isGoogleMapVisible.value = true
        mainActivity.hideSoftKeyboard(svInput)
        vwCardTitle.visibility = View.GONE

        // With no place id or no Places client nothing is fetched, but the map is still shown and
        // the list hidden.
        prediction.placeId?.let { placeId ->
            getPlacesClient()?.let { placesClient ->
                setQueryFromSelection = true
                // Writing the full prediction text into the box fires onQueryTextChange, which the
                // flag set just before makes it ignore; false means the query is not submitted.
                svInput.setQuery(prediction.getFullText(null), false)
                viewModel.getGooglePlaceDetails(placesClient, placeId)
            }
        }
        viewModel.isRvPlacesVisible.value = false
    }

    // Places client to use places api from google sdk
    private fun getPlacesClient(): PlacesClient? = mainActivity.getPlacesClient()


    /**
     * Inflates the binding and wires every view listener and adapter; LiveData observers are
     * attached later in onViewCreated, once viewModel exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentStoreSearchBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(false)

        if (arguments != null) {
            // Arguments can hide the toolbar; the value reaches the view model in onViewCreated.
            hasToolbar = requireArguments().getBoolean("hasToolbar", true)
        }

        placePredictionsAdapter = PlacePredictionsAdapter(
            onItemClicked = { item ->
                useSelectedPrediction(item)
            }
        )
        rvPlacePredictions.layoutManager = LinearLayoutManager(requireActivity())
        rvPlacePredictions.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        // Text changes and submits go to this fragment's onQueryTextChange and onQueryTextSubmit.
        svInput.setOnQueryTextListener(this)
        svInput.setOnSearchClickListener {
        }

        vwCardTitle.visibility = View.GONE

        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(mainActivity)

        // Setup store locations pager adapter
        storeCardsAdapter = StoreCardsAdapter(listOf(),
            onStoreDirectionClicked = { item ->
                item.LATITUDE?.let { lat -> item.LONGITUDE?.let { long -> launchMapApp(lat, long) } }
            },
            setCurrentPage = { index -> vpStoreCards.setCurrentItem(index, true) }
        )
        vpStoreCards.adapter = storeCardsAdapter
        // Ties the tabs to the pager pages; the configuration lambda leaves each tab as created.
        TabLayoutMediator(tlStoreCardsPager, vpStoreCards) { tab, position -> }.attach()
        vpStoreCards.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // A swipe moves the selection to that page's index; noRecenter keeps the
                    // camera move made by the selectedIndex observer from changing selectedLatLng.
                    viewModel.selectedIndex.value = position
                    noRecenter = true

                }
            })

        // Hide store cards when tapped on filter image button
        ivFilter.setOnClickListener { view ->
            viewModel.isStoreCardVisible.value = false

            mainActivity.hideSoftKeyboard(view)

            vwCard.requestFocus()
        }

        // The snack bar is used only for the no-results message, so its learn-more button is
        // hidden and not shown again here.
        snackBarBtnLearnMore.visibility = View.GONE
        snackBarItemTitle.text = getString(R.string.No_Results_Found)
        snackBarBtnClose.setOnClickListener { viewModel.foundNoResult.value = false }

        // Get the edittext from searchview
        val id = svInput.context.resources.getIdentifier(
            "android:id/search_src_text",
            null,
            null
        )
        // SearchView keeps its text field under a framework id looked up by name; if the lookup
        // fails the field is null and the listeners below are skipped.
        val inputEditText = svInput.findViewById<EditText>(id)

        // Tapping outside any control closes the keyboard and drops focus and cursor from the
        // search field.
        binding.root.setOnClickListener { view ->
            mainActivity.hideSoftKeyboard(view)
            inputEditText?.clearFocus()
            inputEditText?.isCursorVisible = false
        }

        if (inputEditText != null) {
            // On focus loss with no predictions listed, the card is anchored to the bottom;
            // gaining focus or having predictions moves it up, which enableBottomConstraint makes
            // permanent.
            inputEditText.setOnFocusChangeListener { view, inFocus ->
                val isPlaceResultEmpty = placePredictionsAdapter.itemCount == 0
                enableBottomConstraint(isPlaceResultEmpty && !inFocus)
            }

            inputEditText.setOnEditorActionListener { textView, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    // Only the keyboard's search action is consumed; other actions return false so
                    // the field handles them as usual.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        doKeyboardEnterOrRetry(textView);
                        true
                    }

                    else -> false
                }
            }
        }

        btnRetry.setUltraSafeOnClickListener {
            // Retry repeats the keyboard search with the field's current text.
            doKeyboardEnterOrRetry(inputEditText)
        }

        ivMyLocation.setUltraSafeOnClickListener {
            // Refetches the device location and empties the box; that change to empty text clears
            // the predictions through onQueryTextChange.
            getLastKnownLocation()
            svInput.setQuery(null, false)
        }

        // Set color
        inputEditText?.setTextColor(resources.getColor(R.color.textColorPurple, null))

        // Runs on every view creation; the search paths treat a null Places client as an API error
        // on submit and retry, and skip the request while typing.
        mainActivity.initializePlacesSdkClient()

        return binding.root
    }

    // Whether the toolbar is displayed
    private var hasToolbar = true

    /**
     * Builds the toolbar description for the base fragment and, when the host is an
     * AppCompatActivity, also installs storeToolbar as its action bar with an up arrow; it reads
     * binding, so it must run after onCreateView.
     */
    override fun builder(): FragmentToolbar {
        val toolbar = FragmentToolbar.Builder()
            .withId(R.id.storeToolbar)
            .withTitle(getString(R.string.StoreLocator))
            .build()

        // Show toolbar back arrow
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.storeToolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        return toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initiate google map
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The cast throws if no SupportMapFragment has the id map; the callback sets googleMap
        // once the map is ready.
        mapFragment?.getMapAsync(callback)

        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment.
        viewModel = ViewModelProvider(this).get(StoreSearchViewModel::class.java)
        viewModel.hasToolbar.value = hasToolbar

        rvPlacePredictions.adapter = placePredictionsAdapter

        // Update recycler view with retrieved place suggestions from observer live data when
        // query text has at least 3 characters
        viewModel.placePredictions.observe(viewLifecycleOwner) { result ->
            rvPlacePredictions.visibility = View.VISIBLE

            // A null or empty result clears the previous predictions in the adapter.
            if (result.isNullOrEmpty()) {
                // Null or empty results still show the list and empty it, for example when
                // onQueryTextChange sets an empty list for an empty box.
                placePredictionsAdapter.predictions = listOf()
                placePredictionsAdapter.notifyDataSetChanged()
                return@observe
            }

            placePredictionsAdapter.predictions = result
            placePredictionsAdapter.notifyDataSetChanged()
        }

        // Center google map and fetch stores for a valid selected latlng value other than 0.0.
        viewModel.selectedLatLng.observe(viewLifecycleOwner) { latLng ->

            if (latLng == null || latLng.latitude == 0.0 || latLng.longitude == 0.0)
                // A zero latitude or longitude counts as unset, as in the camera-idle listener.
                return@observe

            // Cards and the no-results snack bar stay hidden until the new search answers.
            viewModel.isStoreCardVisible.value = false
            viewModel.foundNoResult.value = false

            // With a map, stores are fetched once the centering animation has finished; without
            // one (no Google Play services) at once, for the cards alone.
            if (googleMap != null) {
                // Stores are asked for only when the centering animation finishes, so a cancelled
                // animation fetches nothing.
                centerGoogleMapAt(latLng) {
                    vwCardTitle.visibility = View.GONE

                    latLng.apply {
                        viewModel.getStores(
                            latitude,
                            longitude,
                            30
                        )
                    }
                }
            } else {
                viewModel.getStores(latLng.latitude, latLng.longitude, 30)
            }
        }

        // Update marker icons, view pager selected item, when any interaction with card,
        // marker, filter button is done.
        viewModel.selectedIndex.observe(viewLifecycleOwner) { selectedIndex ->

            if (selectedIndex != null && googleMap == null) {
                // No map: the pager alone shows the selected store
                vpStoreCards.setCurrentItem(selectedIndex, true)
            } else if (selectedIndex != null && mapMarkers.isNotEmpty()) {

                // Pager page and marker tag share the store index, so this page matches the marker
                // looked up next.
                vpStoreCards.setCurrentItem(selectedIndex, true)

                // No marker has this tag when that store lacked coordinates; the camera then stays
                // put and the pins are not updated.
                val marker = mapMarkers.firstOrNull { it.tag == selectedIndex }
                val latLng = marker?.position

                if (latLng != null) centerGoogleMapAt(latLng) {
                    updateMarkersIcon(selectedIndex)

                    // The pin is highlighted first, then the info window shows the store's
                    // RETAILER_NAME title.
                    marker?.showInfoWindow()
                }
            } else {
                // Reached for a null index, or with a map but no store markers yet: the cards are
                // hidden and any pins reset to the plain icon.
                viewModel.isStoreCardVisible.value = false
                updateMarkersIcon(null)
            }
        }

        // Draw store markers on google map, update view pager's store card data
        viewModel.stores.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Markers are drawn before the cards are filled; drawStoreMarkers does nothing
                // without a map.
                drawStoreMarkers(it)
                if (googleMap == null) {
                    // No markers to tap without a map: the cards show at once, or "no results"
                    viewModel.isStoreCardVisible.value = it.location_list.isNotEmpty()
                    viewModel.foundNoResult.value = it.location_list.isEmpty()
                }

                // The pager shows every store in the list, including ones without coordinates that
                // got no marker.
                storeCardsAdapter.stores = it.location_list
                storeCardsAdapter.notifyDataSetChanged()

                // A stores answer replaces the prediction list on screen.
                rvPlacePredictions.visibility = View.GONE
            }
        }

        // INVISIBLE keeps the map container's layout space while it is hidden.
        viewModel.isGoogleMapVisible.observe(viewLifecycleOwner) { visible ->
            vwMapContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }

        viewModel.isRvPlacesVisible.observe(viewLifecycleOwner) { visible ->
            rvPlacePredictions.visibility = if (visible == true) View.VISIBLE else View.GONE
        }

        // Show google map when a location is selected
        viewModel.selectedLatLng.observe(viewLifecycleOwner) { latLng ->
            if (latLng != null)
                // A second observer on selectedLatLng: any non-null selection shows the map, even
                // a 0.0 one that the first observer ignores.
                viewModel.isGoogleMapVisible.value = true
        }

        viewModel.isStoreCardVisible.observe(viewLifecycleOwner) { visible ->
            if (visible != null)
                llStoreCards.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Hide / show the toolbar
        viewModel.hasToolbar.observe(viewLifecycleOwner) { visible ->
            if (visible != null)
                storeToolbar.visibility = if (visible) View.VISIBLE else View.GONE
        }

        viewModel.hasApiError.observe(viewLifecycleOwner) { hasApiError ->
            Log.d(">>", "hasGetPlacePredictionsError: $hasApiError")
            // Only an explicit true shows the warning; null or false hides it.
            vwWarning.visibility = if (hasApiError == true) View.VISIBLE else View.GONE
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            progressBar.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.foundNoResult.observe(viewLifecycleOwner) { foundNoResult ->
            // To make it automatically hidden after 5 seconds
            if (foundNoResult) {
                // Each true value schedules its own reset after 5000 ms; the close button clears
                // it sooner.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.foundNoResult.value = false
                }, 5000)
            }
            vwSnackBar.visibility = if (foundNoResult) View.VISIBLE else View.GONE
        }

        // Request user location permission
        when {
            // App has permission
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            -> {
                // With permission already granted, the device location is fetched at once and the
                // empty box stands for My Location.
                vwCardTitle.visibility = View.GONE

                getLastKnownLocation()

                svInput.queryHint = resources.getString(R.string.MyLocation)
                ivMyLocation.visibility = View.VISIBLE

                // Show current user location on map
                googleMap?.isMyLocationEnabled = true
            }

            // The rationale case and the default case both launch the same system request; no
            // rationale is shown first.
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) -> {
                // Request permission from user
                requestPermissionLauncher.launch(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }

            // You can directly launch permission dialog request
            else -> {
                // Request permission from user
                requestPermissionLauncher.launch(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
        }
    }

    /**
     * Tries the cached last location first and asks for a current fix only when that is null;
     * either result becomes selectedLatLng and shows the map, while a failure leaves the selection
     * unchanged.
     */
    private fun getLastKnownLocation() {

        fusedLocationClient.lastLocation
            .addOnSuccessListener { lastLocation: Location? ->
                if (lastLocation != null) {
                    val latLng = LatLng(lastLocation.latitude, lastLocation.longitude)
                    viewModel.selectedLatLng.value = latLng
                    viewModel.isGoogleMapVisible.value = true
                    // Only the cached-location path calls enableBottomConstraint(false), releasing
                    // the card from the bottom for good.
                    enableBottomConstraint(false)
                } else {
                    // PRIORITY_NO_POWER asks for a fix without spending power of its own, so the
                    // result can be null, and a null result changes nothing.
                    val currentLocationTask: Task<Location> =
                        fusedLocationClient.getCurrentLocation(
                            LocationRequest.PRIORITY_NO_POWER,
                            cancellationTokenSource.token
                        )

                    currentLocationTask.addOnSuccessListener { currentLocation: Location? ->
                        currentLocation?.let {
                            val latLng = LatLng(it.latitude, it.longitude)
                            viewModel.selectedLatLng.value = latLng
                            viewModel.isGoogleMapVisible.value = true
                        }
                    }.addOnCompleteListener {
                        // Logs only whether the fallback task succeeded.
                        Log.d(">>", it.isSuccessful.toString())
                    }
                }
            }
    }

    /**
     * Moves the camera to latLng and runs onFinished only when the animation completes; with no
     * map nothing happens and onFinished never runs, which is why callers keep a map-less branch.
     */
    private fun centerGoogleMapAt(latLng: LatLng, onFinished: () -> Unit) {
        // Centering on the selected location adds a "My Location" marker. It is not tracked in
        // mapMarkers and only disappears when drawStoreMarkers clears the map.
        if (latLng == viewModel.selectedLatLng.value) googleMap?.addMarker(
            MarkerOptions()
                .position(latLng)
                .title("My Location")
                .icon(getMarkerIcon(R.drawable.ic_loc_dot, null))
        )

        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLng(latLng),
            object : GoogleMap.CancelableCallback {
                // A cancelled animation, such as one replaced by another camera move, drops
                // onFinished.
                override fun onCancel() {

                }

                override fun onFinish() {
                    onFinished.invoke()
                }
            }
        )
    }

    /**
     * Redraws every store pin: the one tagged selectedIndex gets the highlighted icon, all others
     * the plain one, and null resets all. Example: index 2 highlights the pin labelled "3".
     */
    internal fun updateMarkersIcon(selectedIndex: Int?) {
        mapMarkers.forEach { m ->
            var markerIndex = m.tag as Int
            // Highlight the selected marker, reset the others
            if (selectedIndex == null || markerIndex != selectedIndex)
                m.setIcon(getMarkerIcon(R.drawable.ic_storepin, "${markerIndex + 1}"))
            else
                m.setIcon(getMarkerIcon(R.drawable.ic_storepin0, "${markerIndex + 1}"))
        }
    }

    // Get all the marker locations (latitude, longitude) and place marker on google map
    private fun drawStoreMarkers(locations: StoreLocations) {
        // Rebuilds all markers from a stores answer, then frames the camera: no stores recenters
        // on the selection, one to four use a fixed box around it, and more fit every store plus
        // the selection.
        googleMap?.let {
            val scale = resources.displayMetrics.density
            val boundsBuilder = LatLngBounds.Builder()

            mapMarkers.clear()
            // Both lists are cleared together, so every tag in mapMarkers matches a marker still
            // on the map.
            it.clear() // Clear map markers

            locations.location_list.forEachIndexed { index, location ->

                location.LATITUDE?.let { lat ->
                    location.LONGITUDE?.let { lng ->
                        val latLng = LatLng(lat, lng)
                        val markerIcon = getMarkerIcon(R.drawable.ic_storepin, "${index + 1}")
                        val options = MarkerOptions().position(latLng).icon(markerIcon)
                            .title(location.RETAILER_NAME)

                        // Tags keep the list index even when earlier stores were skipped for
                        // missing coordinates. Example: six stores with the second lacking a
                        // longitude give tags 0, 2, 3, 4, 5 labelled 1, 3, 4, 5, 6.
                        it.addMarker(options)?.let { marker ->
                            marker.tag = index // save index for showing correct marker icon with number
                            mapMarkers.add(marker)
                        }
                        // Only stores that got a marker widen the bounds.
                        boundsBuilder.include(latLng)
                    }
                }
            }

            // pinpoint my location
            val latLng = viewModel.selectedLatLng.value
            // Without a selection no My Location marker is drawn, foundNoResult is left as it is
            // and the camera does not move.
            if (latLng != null) {
                it.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .title("My Location")
                        .icon(getMarkerIcon(R.drawable.ic_loc_dot, null))
                )

                // Counts markers actually placed, so a list whose stores all lack coordinates also
                // counts as no results.
                val visibleLocationCount = mapMarkers.size

                // Show the no result snack bar when no store markers were added
                viewModel.foundNoResult.value = visibleLocationCount <= 0

                // No store locations found near the area the user selected
                if (visibleLocationCount == 0) {
                    // get map recentralized to selected user location
                    val cameraUpdate = getCameraUpdate(latLng, 0)
                    // Padding 0 lets the fixed box from createBounds fill the view.
                    cameraUpdate?.let { update ->
                        it.animateCamera(update)
                    }
                } else {
                    // Build google map to fit and zoom locations to a boundary
                    val paddingValue = (32 * scale).toInt()

                    // With more than 4 stores, fit all of them and the selected location in the map.
                    if (visibleLocationCount > 4) {
                        // Example: at density 2.0 the padding is 64 px, and with five markers the
                        // bounds cover all five stores and the selection.
                        boundsBuilder.include(LatLng(latLng.latitude, latLng.longitude))
                        val bounds = boundsBuilder.build()

                        it.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, paddingValue))
                    } else {
                        // For one to four stores the camera shows the fixed box around the
                        // selection, whether or not every store falls inside it.
                        val cameraUpdate = getCameraUpdate(latLng, paddingValue)
                        cameraUpdate?.let { update ->
                            it.animateCamera(update)
                        }
                    }
                }
            }
            // Skip the next recentering on camera idle
            noRecenter = true
        }
    }

    /**
     * Wraps createBounds with its default diagonal into a bounds camera update; padding is in
     * pixels.
     */
    private fun getCameraUpdate(latLng: LatLng, padding: Int = 20):
            CameraUpdate? {
        val cameraBounds = createBounds(latLng)
        return CameraUpdateFactory.newLatLngBounds(cameraBounds, padding)
    }

    /**
     * Create map bound from center pin with the length
     */
    private fun createBounds(
        centerPin: LatLng,
        // Default size - 10 miles (10*1.609*1000 meters)
        diagonal: Double = 16090.0
    ): LatLngBounds {
        // Each corner lies diagonal times sqrt(2) from the center on a 45° heading, so the box
        // reaches diagonal meters north, south, east and west. Example: 16090 × 1.414 ≈ 22,754 m
        // to each corner gives a box about 32 km square.
        val mapBoundSize = diagonal * sqrt(2.0)

        // Heading 225 points south-west and 45 north-east, giving the two corners LatLngBounds
        // needs.
        val southWest: LatLng = SphericalUtil.computeOffset(centerPin, mapBoundSize, 225.0)
        val northeast: LatLng = SphericalUtil.computeOffset(centerPin, mapBoundSize, 45.0)
        return LatLngBounds(southWest, northeast)
    }

    // Draw the optional text centered on the marker bitmap
    private fun getMarkerIcon(id: Int, text: String?): BitmapDescriptor {
        // Decodes the drawable resource and copies it as a mutable ARGB_8888 bitmap so text can be
        // drawn on it; a null text returns the plain pin.
        val scale = resources.displayMetrics.density
        val config = Bitmap.Config.ARGB_8888
        val bitmap = BitmapFactory.decodeResource(resources, id).copy(config, true)
        val canvas = Canvas(bitmap)
        val textPaint =
            TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG)
        textPaint.style = Paint.Style.FILL

        textPaint.color = Color.WHITE
        text?.let {
            // Sizes are in dp scaled to pixels: at density 3.0 the label text is 42 px.
            textPaint.textSize = 14 * scale
            textPaint.strokeWidth = 3 * scale

            // The y value is the text baseline, so the label sits just above the bitmap's vertical
            // middle, and x centers its measured width.
            val yPos = bitmap.height.toFloat() / 2
            val xPos = (bitmap.width - textPaint.measureText(it)) / 2

            canvas.drawText(it, xPos, yPos, textPaint)
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Submitting shows the prediction list and asks for predictions for the full query; returning
     * true in every case marks the submit as handled here.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        mainActivity.hideSoftKeyboard(svInput)

        query?.let {

            viewModel.isRvPlacesVisible.value = true

            val latLng = viewModel.selectedLatLng.value
            val placesClient = getPlacesClient()
            if (placesClient != null) {
                viewModel.getPlacePredictions(placesClient, query, latLng) {
                    viewModel.hasApiError.value = true
                }
                return true
            }
            // With no Places client, the warning view is shown instead of any request.
            viewModel.hasApiError.value = true
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Takes up the one text change caused by useSelectedPrediction writing the chosen place
        // into the box.
        if (setQueryFromSelection) {
            setQueryFromSelection = false
            return true
        }
        newText?.let {
            val charLen = it.length
            // Three or more characters ask for predictions, one or two do nothing, and an empty
            // box empties the list. Example: "ab" sends nothing, "abc" sends a request. Unlike
            // submit, no error callback is passed and a missing client is skipped.
            if (charLen >= 3) {
                viewModel.isRvPlacesVisible.value = true
                val latLng = viewModel.selectedLatLng.value
                getPlacesClient()?.let { placesClient ->
                    viewModel.getPlacePredictions(placesClient, newText, latLng)
                }
            } else if (charLen <= 0) {
                viewModel.placePredictions.value = listOf()
            }
        }


        return true
    }

    // Animate vwCard between the bottom-anchored and the moved-up position.
    private fun enableBottomConstraint(isEnable: Boolean) {
        // Once the card has moved up, later calls do nothing, including ones that would anchor it
        // again.
        if (moveUpAlready) return

        val layoutParams = vwCard.layoutParams as ConstraintLayout.LayoutParams

        // Animates the constraint change applied below when the next layout pass runs.
        TransitionManager.beginDelayedTransition(vwCard)
        // true anchors the card's bottom to the parent; false removes that constraint so the
        // card's other constraints place it.
        layoutParams.bottomToBottom = if (isEnable) ConstraintLayout.LayoutParams.PARENT_ID
        else ConstraintLayout.LayoutParams.UNSET

        vwCard.layoutParams = layoutParams

        // Once moved up, the card stays there
        if (!isEnable) moveUpAlready = true
    }

    // Launch and route google map when store card direction icon is clicked
    private fun launchMapApp(lat: Double, lng: Double) {
        // The google.navigation scheme asks a navigation app for directions to the point.
        val gmmIntentUri = Uri.parse("google.navigation:q=${lat},${lng}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        // If no app can handle the intent, an alert is shown instead.
        try {
            startActivity(mapIntent)
        } catch (e: Exception) {
            mainActivity.showSimpleAlertDialog(
                "Error",
                "Device has no build-in google map app?",
                "Close"
            )
        }
        // Cards are hidden whether or not the navigation app opened.
        viewModel.isStoreCardVisible.value = false
    }
}
