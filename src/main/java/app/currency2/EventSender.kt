/*
 * Gets the device's latitude and longitude for a HotelLocationDialog fragment and passes them to
 * the onLocationResult callback, after it has checked location permission.
 * registerPermissionLauncher must run before requestPermissions; until then the launcher is null
 * and a missing permission produces no prompt and no callback. The launcher's answer goes to
 * onPermissionsResult, which reports success or failure through the two ValraFenWarningLambda
 * callbacks. startLocationUpdates registers either a fused callback or a GPS listener and keeps it
 * in a field, so that stopLocationUpdates can unregister the same instance.
 */
package app.currency2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.WorkSource
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenWarningLambda
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog

/**
 * Requests location permissions and location updates for a fragment, using the fused provider
 * when Google Play services is available and the GPS provider otherwise.
 */
class EventSender(
    private val fragment: HotelLocationDialog,
    private val onLocationResult: Function2<Any?, Any?, Any?>,
    private val permissionFail: ValraFenWarningLambda,
    private val permissionSuccess: ValraFenWarningLambda,
) {

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * requireContext throws if the fragment is not attached, so a sender can only be built while
     * the fragment has a context.
     */
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(fragment.requireContext())
    private val locationManager: LocationManager = fragment.requireContext().getSystemService(
        Context.LOCATION_SERVICE) as LocationManager
    /**
     * Only one of locationCallback and nativeListener is set by a given start call, depending on
     * which provider was chosen.
     */
    private var locationCallback: LocationCallback? = null
    private var nativeListener: LocationListener? = null

    companion object {
        const val TAG = "LocationHelper"

        /**
         * Each check reads this list differently: requestPermissions needs both,
         * onPermissionsResult accepts either, and startLocationUpdates goes ahead unless both are
         * denied.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /** Passes a permission-launcher answer to the sender (the launcher's result callback). */
        @JvmStatic
        fun handleResult(sender: EventSender, map: Map<String, Boolean>) = sender.onPermissionsResult(map)

        /** The sender's latitude/longitude listener, as LocationCallbackAdapter hands a location on to it. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun getOnLocationUpdate(sender: EventSender): Function2<Double, Double, Unit> =
            sender.onLocationResult as Function2<Double, Double, Unit>
    }

    private fun onPermissionsResult(map: Map<String, Boolean>) {
        // One granted entry is enough, so {FINE=false, COARSE=true} counts as success, with only
        // approximate location allowed.
        val granted = map.any { it.value }
        when {
            granted -> permissionSuccess()
            else -> {
                permissionFail()
                val shouldShowRationale = REQUIRED_PERMISSIONS.any { fragment.shouldShowRequestPermissionRationale(it) }
            }
        }
    }

    /**
     * Only the GPS listener path calls this; fused updates reach onLocationResult through
     * LocationCallbackAdapter instead.
     */
    private fun onLocationChanged(location: Location) {
        val lat = location.latitude
        val lon = location.longitude
        onLocationResult(lat, lon)
    }

    fun requestPermissions() {
        val context = fragment.requireContext()
        // Both permissions must already be held; if only coarse was granted earlier, the launcher
        // is shown again.
        val areAllPermissionsGranted = REQUIRED_PERMISSIONS.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        when {
            areAllPermissionsGranted -> permissionSuccess()
            else -> permissionLauncher?.launch(REQUIRED_PERMISSIONS)
        }
    }

    fun registerPermissionLauncher() {
        // Registering after the fragment has started throws, so this must be called early in the
        // fragment's lifecycle.
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onPermissionsResult
        )
    }

    fun startLocationUpdates(context: Context) {
        // Only fails when both permissions are denied, so a coarse-only grant still starts
        // updates.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED
        ) {
            permissionFail()
        } else {
            // Play services must be present and at least as new as the client library's version
            // code; otherwise the GPS path is used.
            val gms = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
            if (gms == ConnectionResult.SUCCESS) {
                // Balanced power (102), hourly updates, at most one every ten minutes.
                val locationRequest = LocationRequest.Builder(102, 3600000L).setMinUpdateIntervalMillis(600000L).build()
                // The fused provider's updates go through LocationCallbackAdapter (the last location, if any).
                locationCallback = LocationCallbackAdapter(this)
                // Callbacks are delivered on the main looper, and requireActivity throws if the
                // fragment is detached.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback!!, fragment.requireActivity().mainLooper)
            } else {
                nativeListener = LocationListener { onLocationChanged(it) }
                // GPS updates are limited to at most one per 1000 ms and one per 1 m of movement.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 1f, nativeListener!!)
            }
        }
    }

    fun stopLocationUpdates() {
        // Each registration is removed only if it was set; neither field is cleared afterwards.
        locationCallback?.let(fusedLocationClient::removeLocationUpdates)
        nativeListener?.let(locationManager::removeUpdates)
    }
}
