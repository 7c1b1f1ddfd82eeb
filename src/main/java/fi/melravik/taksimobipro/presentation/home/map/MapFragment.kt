/*
 * Draws the home map and sends user actions to MapViewModel as MapIntent messages. After the scene
 * loads it sets the zoom, watches the camera and sends MapReady; a camera resting CAMERA_IDLE_MS
 * becomes CameraIdle unless the app moved it there, as appTarget records. MapState messages are
 * drawn in arrival order: camera moves, a route line with a label, and during an order pickup and
 * taxi markers instead of the pin.
 */
package fi.melravik.taksimobipro.presentation.home.map

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolyline
import com.here.sdk.mapviewlite.Camera
import com.here.sdk.mapviewlite.MapImageFactory
import com.here.sdk.mapviewlite.MapMarker
import com.here.sdk.mapviewlite.MapMarkerImageStyle
import com.here.sdk.mapviewlite.MapOverlay
import com.here.sdk.mapviewlite.MapPolyline
import com.here.sdk.mapviewlite.MapPolylineStyle
import com.here.sdk.mapviewlite.MapStyle
import com.here.sdk.mapviewlite.PixelFormat
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.databinding.FragmentMapViewBinding
import fi.melravik.taksimobipro.databinding.RouteInfoWindowBinding
import fi.melravik.taksimobipro.utils.DialogHelper
import fi.melravik.taksimobipro.utils.lastKnownLocation
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The camera counts as idle when it has not moved for this long. */
internal const val CAMERA_IDLE_MS = 500L
private const val ZOOM_LEVEL = 15.0
/**
 * Request code that onRequestPermissionsResult matches to know the answer is for the location
 * button.
 */
private const val LOCATION_REQUEST = 1974
private const val ROUTE_WIDTH = 8.0
private const val ROUTE_COLOR = 0x2E7D32FFL

/**
 * The map under the home screen: the pin in its centre picks the pickup, a route joins pickup and
 * destination, and during an order markers show the pickup and the taxi.
 */
@AndroidEntryPoint
class MapFragment : Hilt_MapFragment() {
    private var _binding: FragmentMapViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that range it throws, so async
     * callbacks check _binding first.
     */
    private val binding get() = _binding!!

    private val viewModel: MapViewModel by viewModels()

    /** The last target the app itself set; camera moves to it are not the user's. */
    private var appTarget: GeoCoordinates? = null
    private var idleJob: Job? = null
    private var routeLine: MapPolyline? = null
    private var routeInfo: MapOverlay<View>? = null
    private var routeInfoBinding: RouteInfoWindowBinding? = null
    private var pickupMarker: MapMarker? = null
    private var taxiMarker: MapMarker? = null

    /**
     * Debounces camera moves: each update cancels the pending job, so only the last fires, e.g.
     * updates at 0 and 300 ms give one check at 800 ms.
     */
    private val cameraObserver = Camera.Observer { update ->
        idleJob?.cancel()
        idleJob = lifecycleScope.launch {
            delay(CAMERA_IDLE_MS)
            // Moves to the target the app set last are skipped, so a MoveTo never comes back as a
            // new pickup lookup.
            if (!update.target.isAt(appTarget)) sendIntent(MapIntent.CameraIdle(update.target))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMapViewBinding.inflate(inflater, container, false)
        binding.viewMap.onCreate(savedInstanceState)
        observeViewModel()
        // The callback can arrive after the view is gone, hence the _binding check; on a load
        // error MapReady is never sent and the camera is not observed.
        binding.viewMap.mapScene.loadScene(MapStyle.NORMAL_DAY) { error ->
            if (error == null && _binding != null) {
                binding.viewMap.camera.zoomLevel = ZOOM_LEVEL
                binding.viewMap.camera.addObserver(cameraObserver)
                sendIntent(MapIntent.MapReady)
            }
        }
        binding.buttonCurrentPosition.setOnClickListener { checkLocationPermission() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.viewMap.onResume()
    }

    override fun onPause() {
        binding.viewMap.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        idleJob?.cancel()
        // The observer is removed and the idle job cancelled before the map is destroyed, so the
        // camera stops reporting to a fragment whose view is gone.
        binding.viewMap.camera?.removeObserver(cameraObserver)
        binding.viewMap.onDestroy()
        pickupMarker = null
        taxiMarker = null
        _binding = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Tied to the view's lifecycle, so collection stops with the view; receiveAsFlow hands
        // each state to one collector, and states sent while no view exists wait in the channel.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state.receiveAsFlow().collect {
                if (_binding == null) return@collect
                when (it) {
                    is MapState.MoveTo -> {
                        // Recorded before the move, so the camera observer can tell this move from
                        // the user's.
                        appTarget = it.target
                        binding.viewMap.camera.target = it.target
                    }
                    is MapState.RouteAvailable -> showRoute(it)
                    is MapState.RouteInfo -> showRouteInfo(it.lengthInMeters, it.durationInSeconds)
                    MapState.RouteCleared -> clearRoute()
                    is MapState.OrderOnMap -> {
                        binding.viewPickUpPin.isVisible = false
                        binding.buttonCurrentPosition.isVisible = false
                        pickupMarker = placeMarker(pickupMarker, it.pickup, R.drawable.ic_icon_dude_small)
                        taxiMarker = placeMarker(taxiMarker, it.taxi, R.drawable.ic_icon_carselection_car)
                        (it.taxi ?: it.pickup)?.let { target ->
                            appTarget = target
                            // The camera follows the taxi once its position is known, else the
                            // pickup, and appTarget is set first so this move is not read as the
                            // user's.
                            binding.viewMap.camera.target = target
                        }
                    }
                    MapState.OrderEnded -> {
                        pickupMarker = placeMarker(pickupMarker, null, 0)
                        taxiMarker = placeMarker(taxiMarker, null, 0)
                        binding.viewPickUpPin.isVisible = true
                        binding.buttonCurrentPosition.isVisible = true
                    }
                }
            }
        }
    }

    private fun showRoute(route: MapState.RouteAvailable) {
        // Clearing first keeps at most one line and one label on the map.
        clearRoute()
        val style = MapPolylineStyle().apply {
            widthInPixels = ROUTE_WIDTH
            setColor(ROUTE_COLOR, PixelFormat.RGBA_8888)
        }
        routeLine = MapPolyline(GeoPolyline(route.polyline), style).also { binding.viewMap.mapScene.addMapPolyline(it) }
        val info = RouteInfoWindowBinding.inflate(layoutInflater)
        routeInfoBinding = info
        // The label sits at the polyline's last point, the destination end; last() needs a
        // non-empty list.
        routeInfo = MapOverlay<View>(info.root, route.polyline.last()).also { binding.viewMap.addMapOverlay(it) }
        showRouteInfo(route.lengthInMeters, route.durationInSeconds)
    }

    private fun showRouteInfo(lengthInMeters: Int, durationInSeconds: Int) {
        routeInfoBinding?.apply {
            // Metres become kilometres, e.g. 2500 gives 2.5.
            textViewDistance.text = getString(R.string.route_distance, lengthInMeters / 1000.0)
            // Seconds round up to whole minutes with a floor of one: 61 s gives (61+59)/60 = 2,
            // and 0 s gives 0, raised to 1.
            textViewDuration.text = getString(R.string.route_duration, maxOf(1, (durationInSeconds + 59) / 60))
        }
    }

    private fun clearRoute() {
        routeLine?.let { binding.viewMap.mapScene.removeMapPolyline(it) }
        routeInfo?.let { binding.viewMap.removeMapOverlay(it) }
        routeLine = null
        routeInfo = null
        // With the binding gone, a later RouteInfo state changes nothing until a new route is
        // drawn.
        routeInfoBinding = null
    }

    /** Moves the marker to the position, adding it first; a null position removes it. */
    private fun placeMarker(marker: MapMarker?, position: GeoCoordinates?, imageId: Int): MapMarker? {
        if (position == null) {
            marker?.let { binding.viewMap.mapScene.removeMapMarker(it) }
            return null
        }
        // A marker is built and given its image only the first time; later calls just move it, so
        // imageId matters only then.
        return (marker ?: MapMarker(position).also {
            it.addImage(MapImageFactory.fromResource(resources, imageId), MapMarkerImageStyle())
            binding.viewMap.mapScene.addMapMarker(it)
        }).apply { coordinates = position }
    }

    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST)
        else moveToCurrentPosition()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull treats an empty result, as when the request is interrupted, as a refusal.
        if (requestCode == LOCATION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
            moveToCurrentPosition()
    }

    private fun moveToCurrentPosition() {
        val location = requireContext().lastKnownLocation()
        if (location == null) DialogHelper.showErrorNotification(requireActivity(), getString(R.string.location_unknown))
        else sendIntent(MapIntent.CurrentPosition(GeoCoordinates(location.latitude, location.longitude)))
    }

    /**
     * Equal when both coordinates differ by less than 1e-7 degrees; a null target never matches.
     */
    private fun GeoCoordinates.isAt(other: GeoCoordinates?) =
        other != null && abs(latitude - other.latitude) < 1e-7 && abs(longitude - other.longitude) < 1e-7

    private fun sendIntent(intent: MapIntent) {
        // Sent from the fragment's lifecycle scope; the channel is unlimited, so send does not
        // wait for the view model.
        lifecycleScope.launchWhenCreated {
            viewModel.mapIntent.send(intent)
        }
    }
}
