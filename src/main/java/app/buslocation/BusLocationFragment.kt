/*
 * Shows a full-screen dialog with a map marking a bus's reported position, under a header built
 * from the ticket order's route, departure and the bus plate. The caller passes the order through
 * setBusTicketOrderResponse before the view is created, and the location arrives as a Parcelable
 * argument. onCreateView fills the texts and starts the map load. onMapReady then stores the map
 * and calls addBusMarker, which places the bus icon and centres the camera. The lifecycle
 * overrides pass each event on to the MapView.
 */
package app.buslocation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse
import com.cytavex.androidside.domain.model.BusLocationResponse
import app.binding.MapPopupBinding
import androidx.core.content.ContextCompat
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import app.ticket.TicketConstants
import java.util.Locale

class BusLocationFragment : DialogFragment(),
		OnMapReadyCallback {
	private var busTicketOrderResponse: BusTicketOrderResponse? = null
	private lateinit var busLocationResponse: BusLocationResponse
	/**
	 * Never changes from true, so onCreate always applies the dialog style.
	 */
	private var isFullScreen = true
	private lateinit var googleMap: GoogleMap
	/**
	 * Set only in onMapReady, and checked together with googleMap before a marker is drawn.
	 */
	private var isMapLoaded: Boolean = false
	/**
	 * These three are filled in onCreateView, and reading them before that throws.
	 */
	lateinit var originShortName: String
	lateinit var destinationShortName: String
	lateinit var dateTravel: String
	private lateinit var viewBinding: MapPopupBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (isFullScreen) {
			setStyle(STYLE_NORMAL, R.style.CytavexDialog)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.map_popup, container, false)
		viewBinding = MapPopupBinding.bind(view)
		// API 33 and later use the typed lookup. Older releases use the untyped one and rely on
		// the cast. If the arguments or the key are missing, the result is null and the cast
		// throws.
		busLocationResponse = arguments?.let {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getParcelable(TicketConstants.BUS_LOCATION_DATA_SEND, BusLocationResponse::class.java)
			} else {
				it.getParcelable<Parcelable>(TicketConstants.BUS_LOCATION_DATA_SEND)
			}
		} as BusLocationResponse
		// The MapView needs onCreate with the saved state before getMapAsync. The map arrives
		// later through onMapReady.
		viewBinding.mapView.onCreate(savedInstanceState)
		viewBinding.mapView.getMapAsync(this)
		viewBinding.titlePopup.text = FlightTextUtils.getLocalizedHtml("where_is_my_bus")
		// setBusTicketOrderResponse must be called before the view is created; a null order throws
		// here. Names shorter than three characters, or empty, are used whole.
		// Takes the first three characters in upper case, so "istanbul" shows as "IST".
		originShortName = busTicketOrderResponse!!.origin.take(3).uppercase(Locale.ROOT)
		destinationShortName = busTicketOrderResponse!!.destination.take(3).uppercase(Locale.ROOT)
		// Reformats the departure from the "yyyy-MM-dd'T'HH:mm:ss" pattern into day, full month
		// name and weekday.
		dateTravel = DateUtils2.reformatDateString(busTicketOrderResponse!!.departure,"yyyy-MM-dd'T'HH:mm:ss","dd MMMM EEEE")
		// The plate is appended only when present, for example "… | IST - ANK | <plate>".
		if (busLocationResponse.plate != null) {
			viewBinding.titleTextToolbar.text = "$dateTravel | $originShortName - $destinationShortName | ${busLocationResponse.plate}"
		} else {
			viewBinding.titleTextToolbar.text = "$dateTravel | $originShortName - $destinationShortName"
		}
		// The localized label is used as a format string with the address put into its
		// placeholder, and the result is parsed as HTML.
		viewBinding.locationTitlePopup.text = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("where_is_my_passenger_location_label"), busLocationResponse.address))
		viewBinding.backButton.setOnClickListener {
			dismiss()
		}
		// On first creation the map is not ready yet, so onMapReady places the marker instead.
		if (this::googleMap.isInitialized && isMapLoaded) {
			addBusMarker(busLocationResponse.latitude, busLocationResponse.longitude)
		}
		return view
	}

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        isMapLoaded = true
		addBusMarker(busLocationResponse.latitude,busLocationResponse.longitude)
    }

	fun setBusTicketOrderResponse(busTicketOrderResponse: BusTicketOrderResponse?) {
		this.busTicketOrderResponse = busTicketOrderResponse
	}

	/**
	 * Both coordinates must be non-null, since the !! operator throws otherwise. Each call adds
	 * one more marker and keeps the earlier ones.
	 */
	fun addBusMarker(latitude: Double?, longitude: Double?) {
		val currentLatLng = LatLng(latitude!!, longitude!!)
		googleMap.apply {
			addMarker(
				MarkerOptions()
					.position(currentLatLng)
					.icon(
						ContextCompat.getDrawable(requireContext(), R.drawable.bus_icon)
							?.let {
								// Render the bus drawable into a bitmap for the marker icon
								it.setBounds(
									0,
									0,
									it.intrinsicWidth,
									it.intrinsicHeight
								)
								// The bitmap takes the drawable's intrinsic size, and ARGB_8888
								// keeps its transparency for the marker.
								val bitmap = Bitmap.createBitmap(
									it.intrinsicWidth,
									it.intrinsicHeight,
									Bitmap.Config.ARGB_8888
								)
								it.draw(Canvas(bitmap))
								bitmap
							}
							?.let {
								BitmapDescriptorFactory.fromBitmap(it)
							}
					)
			)
		}
		// Zoom 15 shows street level, and moveCamera jumps there without animation.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))
	}

	override fun onDestroyView() {
		// The MapView is destroyed before super while the binding still holds it.
		viewBinding.mapView.onDestroy()
		super.onDestroyView()
	}
	/**
	 * Low-memory and start/stop/pause/resume events are passed to the MapView so it loads and
	 * releases its map resources with the dialog.
	 */
	override fun onLowMemory() {
		super.onLowMemory()
		viewBinding.mapView.onLowMemory()
	}
	override fun onPause() {
		viewBinding.mapView.onPause()
		super.onPause()
	}
	override fun onResume() {
		viewBinding.mapView.onResume()
		super.onResume()
	}
	override fun onStart() {
		viewBinding.mapView.onStart()
		super.onStart()
	}
	override fun onStop() {
		viewBinding.mapView.onStop()
		super.onStop()
	}
}
