/*
 * Shows the rental car list on a Google map, with one price marker per vehicle at its vendor's
 * office and a detail card for the vendor whose marker is tapped. initView takes the
 * RentCarListViewModel scoped to the activity, reapplies its filters and sort order, observes the
 * car list and the quick filters, and asks the MapView for its map. onMapReady then fits the
 * camera to the offices once the map has loaded. Every marker icon is a bitmap drawn from one card
 * view in the layout, so the text and colors for each icon must be set just before
 * createMarkerIcon renders it. Taps on markers, filter chips or the filter button go to the view
 * model, and each new successful car list redraws all markers.
 */
package com.cytavex.androidside.car.ui.list.map;


import app.binding.VehicleMapBinding;
import car.filters.ui.FilterItemAdapter;
import car.filters.ui.FiltersBottomSheetFragmentArgs;
import com.cytavex.androidside.car.data.model.FilterItemModel;
import com.cytavex.androidside.car.ui.list.filter.FiltersBottomSheetFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;
import app.network.ResourceState;
import kotlin.Pair;
import kotlin.Unit;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.carlist.RentCarListViewModel;



import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseRecyclerAdapter;






import com.google.android.gms.maps.model.Marker;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.Vehicle;
import com.cytavex.androidside.car.data.model.Vendor;
import com.cytavex.androidside.car.data.model.VendorOfficeLocation;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.navigation.NavArgsLazy;

import extensions.ViewExtensions;

import compat.ColorUtils;

/**
 * Registers itself as both the map-ready callback and the marker click listener. The MapView in
 * the binding gets its lifecycle calls only through the overrides near the end of the class, so
 * each of them must keep forwarding.
 */
public final class CarListMapFragment extends BaseBindingFragment<VehicleMapBinding> implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Reads the navigation arguments lazily from requireArguments() on the first getValue(), so it
     * must not be read before the fragment has its arguments; addVehicleMarkers uses its office
     * location to preselect a marker.
     */
    private final NavArgsLazy mArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CarListMapFragmentArgs.class), () -> requireArguments());
    /**
     * Assigned in initView; every method that finds it unset throws an uninitialized-property
     * exception naming this field instead of returning.
     */
    private RentCarListViewModel mRentCarViewModel;
    /**
     * Stays null until onMapReady runs, which is why the marker and camera methods check it first
     * and do nothing while it is null.
     */
    private GoogleMap mMap;
    /**
     * The marker tapped most recently. onMarkerClick compares against it to ignore repeat taps and
     * to restyle the previous marker when another one is tapped.
     */
    private Marker mLastSelectedMarker;
    /**
     * Holds every vehicle whose marker has been tapped, so addVehicleMarkers draws those vehicles
     * in the visited style on later redraws. Lookups depend on Vehicle's equals and hashCode.
     * Entries are only ever added in this class, never removed.
     */
    private final Set<Vehicle> mSelectedMarkerTagSet = new LinkedHashSet();

    /**
     * Works only when a marker has been selected and carries a Vehicle tag. It narrows the list to
     * that vehicle's vendor name, or to "" when the vendor or its name is null, then pops the back
     * stack to car_list_map_fragment_view_2 and keeps that destination.
     */
    public static final void filterByLastSelectedVendor(CarListMapFragment carListMapFragment) {
        Marker marker = carListMapFragment.mLastSelectedMarker;
        if (marker != null) {
            Vehicle vehicle = (Vehicle) marker.getTag();
            if (vehicle != null) {
                RentCarListViewModel rentCarListViewModel = carListMapFragment.mRentCarViewModel;
                String str = null;
                // Throws at this point if initView never assigned the view model.
                if (rentCarListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
                    throw null;
                }
                Vendor vendor = vehicle.getVendor();
                if (vendor != null) {
                    str = vendor.getName();
                }
                rentCarListViewModel.filterByVendor(str != null ? str : "");
                FragmentKt.findNavController(carListMapFragment).popBackStack(R.id.car_list_map_fragment_view_2, false);
            }
        }
    }

    /**
     * Redraws the markers first, then fits the camera around all vehicles. When the map is null or
     * the list is empty it only places markers, because building empty bounds would throw.
     */
    public static final void moveCameraToVehicles(CarListMapFragment carListMapFragment, List list, LatLngBounds.Builder builder) {
        Intrinsics.checkNotNullParameter(list, "$vehicles");
        carListMapFragment.addVehicleMarkers(list);
        GoogleMap mapInstance = carListMapFragment.mMap;
        if (mapInstance != null && !list.isEmpty()) {
            LatLngBounds bounds = builder.build();
            // createMarkerIcon has just laid out the marker card, so this width is the width of
            // the last icon drawn. Half of it is added to the padding so that markers at the edge
            // of the bounds are not cut off.
            int width = carListMapFragment.requireBinding().materialCardViewMarker.getWidth() / 2;
            // Example: with a dimension of 48 px and a last card width of 200 px, the padding is
            // 48 + 100 = 148 px on every side.
            int padding = carListMapFragment.getResources().getDimensionPixelSize(R.dimen.dimen_car_list_map_fragment) + width;
            mapInstance.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        }
    }

    @Override
    public final void onMapReady(GoogleMap mapInstance) {
        this.mMap = mapInstance;
        try {
            // The map toolbar is turned off so that the marker click handler below only restyles
            // markers and shows the detail card, without the map's extra navigation buttons. A
            // missing resource at this step is ignored so that setup can continue.
            GoogleMap mapInstance2 = this.mMap;
            if (mapInstance2 != null) {
                mapInstance2.getUiSettings().setMapToolbarEnabled(false);
            }
        } catch (Resources.NotFoundException unused) {
        }
        // Collects the bounds of all office locations now; the camera only uses them once the map
        // reports that it has loaded.
        final LatLngBounds.Builder builder2 = new LatLngBounds.Builder();
        // Clears any bottom padding left over from a detail card shown earlier; the card is hidden
        // next, keeping its space in the layout.
        requireBinding().mapView.setPadding(0, 0, 0, 0);
        MaterialCardView materialCardView = requireBinding().materialCardViewDetail;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "materialCardViewDetail");
        ViewExtensions.makeInvisible(materialCardView);
        RentCarListViewModel rentCarListViewModel = this.mRentCarViewModel;
        if (rentCarListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
            throw null;
        }
        final List officeLocations = rentCarListViewModel.getOfficeLocations();
        Iterable<Vehicle> iterable = officeLocations;
        // Each vehicle must have a vendor with an office location and both coordinates. The
        // not-null checks throw a NullPointerException on the first vehicle that lacks one, so
        // this path expects every entry of getOfficeLocations() to have a location.
        for (Vehicle vehicle : iterable) {
            Vendor vendor = vehicle.getVendor();
            Intrinsics.checkNotNull(vendor != null ? vendor.getOfficeLocation() : null);
            double doubleValue = vehicle.getVendor().getOfficeLocation().getLatitude().doubleValue();
            Intrinsics.checkNotNull(vehicle.getVendor().getOfficeLocation().getLongitude());
            LatLng latLng = new LatLng(doubleValue, vehicle.getVendor().getOfficeLocation().getLongitude().doubleValue());
            builder2.include(latLng);
        }
        GoogleMap mapInstance3 = this.mMap;
        if (mapInstance3 != null) {
            // Moving the camera with newLatLngBounds and padding needs a map that has been laid
            // out, so the move waits for the loaded callback. The lambda captures this list and
            // this builder, not values read later.
            mapInstance3.setOnMapLoadedCallback(() -> moveCameraToVehicles(this, officeLocations, builder2));
        }
        GoogleMap mapInstance4 = this.mMap;
        if (mapInstance4 != null) {
            mapInstance4.setOnMarkerClickListener(this);
        }
    }

    /**
     * Returns the field as it is, which is null before onMapReady.
     */
    public static final GoogleMap getMapOf(CarListMapFragment carListMapFragment) {
        return carListMapFragment.mMap;
    }

    /**
     * Returns the field as it is, which is null before initView.
     */
    public static final RentCarListViewModel getViewModelOf(CarListMapFragment carListMapFragment) {
        return carListMapFragment.mRentCarViewModel;
    }

    /**
     * Shows the given vehicles' offices on the map: the camera is fitted to the offices that have
     * coordinates and the markers are placed. Does nothing before the map is ready.
     */
    public final void setOfficeLocations(List vehicles) {
        if (this.mMap == null || vehicles == null) {
            return;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int included = 0;
        List<Vehicle> located = new ArrayList<>();
        for (Object item : vehicles) {
            Vehicle vehicle = (Vehicle) item;
            Vendor vendor = vehicle.getVendor();
            // Skips vehicles that lack a vendor, an office location or either coordinate. The
            // markers placed later therefore never reach the not-null checks in addVehicleMarkers.
            if (vendor != null && vendor.getOfficeLocation() != null
                    && vendor.getOfficeLocation().getLatitude() != null
                    && vendor.getOfficeLocation().getLongitude() != null) {
                bounds.include(new LatLng(vendor.getOfficeLocation().getLatitude().doubleValue(),
                        vendor.getOfficeLocation().getLongitude().doubleValue()));
                // Example: for three vehicles where one has a null longitude, included ends at 2
                // and located holds the other two, so both the bounds and the markers cover two
                // offices.
                included++;
                located.add(vehicle);
            }
        }
        if (included == 0) {
            // An empty bounds builder cannot be built, so only the markers are placed.
            addVehicleMarkers(located);
            return;
        }
        // Takes the same path as the loaded callback in onMapReady, except that only located
        // vehicles are passed, which makes the list non-empty whenever bounds exist.
        moveCameraToVehicles(this, located, bounds);
    }

    @Override
    public VehicleMapBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout is inflated without attaching it to the container, so the fragment machinery
        // can add the root itself.
        View inflate = layoutInflater.inflate(R.layout.vehicle_map, viewGroup, false);
        // missingId is set before each lookup, so when a view is absent the exception names the
        // first required ID that could not be found.
        int missingId = R.id.buttonFilter;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonFilter);
        if (materialButton != null) {
            missingId = R.id.imageButtonVehicleList;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.imageButtonVehicleList);
            if (imageButton != null) {
                missingId = R.id.imageViewVendor;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewVendor);
                if (imageView != null) {
                    missingId = R.id.linearLayoutHandle;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayoutHandle);
                    if (linearLayout != null) {
                        missingId = R.id.mapView;
                        MapView mapView = (MapView) ViewBindings.findChildViewById(inflate, R.id.mapView);
                        if (mapView != null) {
                            missingId = R.id.materialCardViewDetail;
                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.materialCardViewDetail);
                            if (materialCardView != null) {
                                missingId = R.id.materialCardViewMarker;
                                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.materialCardViewMarker);
                                if (materialCardView2 != null) {
                                    missingId = R.id.recyclerViewFilters;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewFilters);
                                    if (recyclerView != null) {
                                        missingId = R.id.textViewMarkerPrice;
                                        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.textViewMarkerPrice);
                                        if (cytavexTextView != null) {
                                            missingId = R.id.textViewMarkerTitle;
                                            CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.textViewMarkerTitle);
                                            if (cytavexTextView2 != null) {
                                                missingId = R.id.textViewOfferCount;
                                                CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.textViewOfferCount);
                                                if (cytavexTextView3 != null) {
                                                    missingId = R.id.textViewPrice;
                                                    CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.textViewPrice);
                                                    if (cytavexTextView4 != null) {
                                                        missingId = R.id.textViewRating;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewRating);
                                                        if (textView != null) {
                                                            missingId = R.id.toolbar;
                                                            CytavexToolbar cytavexToolbar = (CytavexToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                            if (cytavexToolbar != null) {
                                                                // The root is cast to FrameLayout, so the layout's
                                                                // top-level view must be one.
                                                                return new VehicleMapBinding((FrameLayout) inflate, materialButton, imageButton, imageView, linearLayout, mapView, materialCardView, materialCardView2, recyclerView, cytavexTextView, cytavexTextView2, cytavexTextView3, cytavexTextView4, textView, cytavexToolbar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, with missingId still holding that view's
        // ID.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView(VehicleMapBinding layoutBinding, Bundle bundle) {
        // Forwards the saved state to the MapView before any other map call, as MapView needs
        // before getMapAsync.
        requireBinding().mapView.onCreate(bundle);
        // Because the provider uses the activity as owner, this instance is the same one that
        // other fragments in that activity get when they request this view model.
        this.mRentCarViewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(RentCarListViewModel.class);
        // With no car list loaded there is nothing to draw, so the fragment leaves at once and
        // none of the observers or listeners below are registered.
        if (this.mRentCarViewModel.getCarListLiveData().getValue() == null) {
            FragmentKt.findNavController(this).navigateUp();
            return;
        }
        RentCarListViewModel rentCarListViewModel = this.mRentCarViewModel;
        if (rentCarListViewModel != null) {
            rentCarListViewModel.sendDwrEvent("Car Listing MapView", "openMapView", (String) null);
            RentCarListViewModel rentCarListViewModel2 = this.mRentCarViewModel;
            if (rentCarListViewModel2 != null) {
                // Filters are reapplied before the sort order so that the list the map observes is
                // both filtered and sorted.
                rentCarListViewModel2.reapplyFilters();
                RentCarListViewModel rentCarListViewModel3 = this.mRentCarViewModel;
                if (rentCarListViewModel3 != null) {
                    rentCarListViewModel3.reapplySortOrder();
                    MaterialButton materialButton = layoutBinding.buttonFilter;
                    String filterTitle = ViewExtensions.getStringResource(this, R.string.rent_car_filter_button);
                    materialButton.setText(filterTitle);
                    CytavexToolbar cytavexToolbar = layoutBinding.toolbar;
                    String toolbarTitle = ViewExtensions.getStringResource(this, R.string.rent_car_list_title);
                    cytavexToolbar.setToolbarTitle(toolbarTitle);
                    // onMapReady runs asynchronously after this. The observers below can therefore
                    // fire while mMap is still null, and onCarListChanged skips that case.
                    requireBinding().mapView.getMapAsync(this);
                    RecyclerView recyclerView = layoutBinding.recyclerViewFilters;
                    getContext();
                    // The quick-filter chips scroll sideways in one row.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    final FilterItemAdapter carFilterAdapter = new FilterItemAdapter();
                    layoutBinding.recyclerViewFilters.setAdapter(carFilterAdapter);
                    RentCarListViewModel rentCarListViewModel4 = this.mRentCarViewModel;
                    if (rentCarListViewModel4 != null) {
                        LiveData fastFiltersLiveData = rentCarListViewModel4.getFastFiltersLiveData();
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

                        // The value is a Pair, and only its first element, the chip list, is used.
                        // The whole adapter is refreshed because the list is replaced.
                        fastFiltersLiveData.observe(viewLifecycleOwner, value -> {
                            // The chips are the list screen's fast filters.
                            carFilterAdapter.replaceItems((List) ((Pair) value).getFirst());
                            carFilterAdapter.notifyDataSetChanged();
                        });
                        RentCarListViewModel rentCarListViewModel5 = this.mRentCarViewModel;
                        if (rentCarListViewModel5 != null) {
                            LiveData carListLiveData = rentCarListViewModel5.getCarListLiveData();
                            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

                            carListLiveData.observe(viewLifecycleOwner2, value -> onCarListChanged((ResourceState) value));
                            // The click handler is a Kotlin function type, so it must return Unit.
                            // Only the tapped position is refreshed because only that chip's
                            // selection changed.
                            carFilterAdapter.setOnItemClickListener((position, item) -> {
                                onFilterChipClicked((FilterItemModel) item);
                                carFilterAdapter.notifyItemChanged(((Number) position).intValue());
                                return Unit.INSTANCE;
                            });
                            layoutBinding.buttonFilter.setOnClickListener(v -> openFilters());
                            ImageButton imageButton = layoutBinding.imageButtonVehicleList;
                            // Returns to the previous destination, the same way the fragment
                            // leaves when no list is loaded.
                            imageButton.setOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
        throw null;
    }

    // Renders the marker card view into a bitmap used as the marker icon.
    public final BitmapDescriptor createMarkerIcon() {
        // The sizes come from the card's own context, so the screen size used as the upper bound
        // matches that card.
        Resources resources = requireBinding().materialCardViewMarker.getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Wrap-content on both sides lets the card shrink to fit its current title and price.
        requireBinding().materialCardViewMarker.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the card is measured at its natural size
        // but never larger than the screen.
        requireBinding().materialCardViewMarker.measure(android.view.View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, Integer.MIN_VALUE), android.view.View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, Integer.MIN_VALUE));
        // The card is laid out by hand at the origin because it is drawn off-screen into a bitmap.
        // This also sets the width that moveCameraToVehicles later reads.
        requireBinding().materialCardViewMarker.layout(0, 0, requireBinding().materialCardViewMarker.getMeasuredWidth(), requireBinding().materialCardViewMarker.getMeasuredHeight());
        // Uses ARGB_8888 so the rounded card corners keep a transparent background in the icon.
        Bitmap createBitmap = Bitmap.createBitmap(requireBinding().materialCardViewMarker.getMeasuredWidth(), requireBinding().materialCardViewMarker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        requireBinding().materialCardViewMarker.draw(new Canvas(createBitmap));
        return BitmapDescriptorFactory.fromBitmap(createBitmap);
    }

    /**
     * map.clear() removes every existing marker, so each call rebuilds the full set from the list.
     * An empty list therefore leaves the map with no markers.
     */
    public final void addVehicleMarkers(List<Vehicle> list) {
        GoogleMap mapInstance = this.mMap;
        if (mapInstance != null) {
            mapInstance.clear();
            for (Vehicle vehicle : list) {
                // Vehicles tapped before are drawn in the visited style of bindSelectedMarker. The
                // rest get the default colors set here. The icon is always rendered after the card
                // has been styled.
                if (this.mSelectedMarkerTagSet.contains(vehicle)) {
                    bindSelectedMarker(vehicle);
                } else {
                    TextView textView = requireBinding().textViewMarkerTitle;
                    Vendor vendor = vehicle.getVendor();
                    textView.setText(vendor != null ? vendor.getName() : null);
                    requireBinding().textViewMarkerPrice.setText(ViewExtensions.formatPrice(vehicle.getDailyPrice()));
                    MaterialCardView materialCardView = requireBinding().materialCardViewMarker;
                    materialCardView.setCardBackgroundColor(-1);
                    materialCardView.setStrokeColor(ColorStateList.valueOf(ColorUtils.ContextColors.getColor(requireContext(), R.color.color_previoustitle)));
                    requireBinding().textViewMarkerTitle.setTextColor(ColorUtils.ContextColors.getColor(requireContext(), R.color.color_previoustitle));
                    requireBinding().textViewMarkerPrice.setTextColor(ColorUtils.ContextColors.getColor(requireContext(), R.color.color_previoustitle));
                }
                MarkerOptions markerOptions = new MarkerOptions();
                Vendor vendor2 = vehicle.getVendor();
                // Throws a NullPointerException for a vehicle without a vendor office location or
                // longitude, and a null latitude fails on doubleValue(). Callers must pass only
                // located vehicles.
                Intrinsics.checkNotNull(vendor2 != null ? vendor2.getOfficeLocation() : null);
                double doubleValue = vehicle.getVendor().getOfficeLocation().getLatitude().doubleValue();
                Intrinsics.checkNotNull(vehicle.getVendor().getOfficeLocation().getLongitude());
                markerOptions.position(new LatLng(doubleValue, vehicle.getVendor().getOfficeLocation().getLongitude().doubleValue()));
                BitmapDescriptor createMarkerIcon2 = createMarkerIcon();
                markerOptions.icon(createMarkerIcon2);
                GoogleMap mapInstance2 = this.mMap;
                Marker marker = mapInstance2 != null ? mapInstance2.addMarker(markerOptions) : null;
                if (marker != null) {
                    // Stores the vehicle as the marker's tag through the marker delegate.
                    marker.setTag(vehicle);
                }
                // When the navigation arguments name an office, the marker whose position exactly
                // equals it is tapped programmatically. Since areEqual compares a double to a
                // boxed Double, a null argument coordinate never matches. If several vehicles
                // share that office, each is clicked in turn and the last one stays selected.
                if (!(((CarListMapFragmentArgs) this.mArgs$delegate.getValue()).getVendorOfficeLocation() == null || marker == null)) {
                    double latitude = markerOptions.getPosition().latitude;
                    VendorOfficeLocation location = ((CarListMapFragmentArgs) this.mArgs$delegate.getValue()).getVendorOfficeLocation();
                    Intrinsics.checkNotNull(location);
                    if (Intrinsics.areEqual(latitude, location.getLatitude())) {
                        double longitude = markerOptions.getPosition().longitude;
                        VendorOfficeLocation location2 = ((CarListMapFragmentArgs) this.mArgs$delegate.getValue()).getVendorOfficeLocation();
                        Intrinsics.checkNotNull(location2);
                        if (Intrinsics.areEqual(longitude, location2.getLongitude())) {
                            onMarkerClick(marker);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only styles the shared marker card with the visited look and fills in the vendor name and
     * daily price; the caller still has to call createMarkerIcon and apply the icon.
     */
    public final void bindSelectedMarker(Vehicle vehicle) {
        final MaterialCardView materialCardView = requireBinding().materialCardViewMarker;
        materialCardView.setCardBackgroundColor(-16777216);
        materialCardView.setStrokeColor(ColorStateList.valueOf(ColorUtils.ContextColors.getColor(requireContext(), R.color.color_dialog_web_view_close)));
        requireBinding().textViewMarkerTitle.setTextColor(ColorUtils.ContextColors.getColor(requireContext(), R.color.color_dialog_web_view_close));
        requireBinding().textViewMarkerPrice.setTextColor(ColorUtils.ContextColors.getColor(requireContext(), R.color.color_dialog_web_view_close));
        TextView textView = requireBinding().textViewMarkerTitle;
        Vendor vendor = vehicle.getVendor();
        textView.setText(vendor != null ? vendor.getName() : null);
        requireBinding().textViewMarkerPrice.setText(ViewExtensions.formatPrice(vehicle.getDailyPrice()));
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed and the close event sent before super.onDestroyView() runs,
        // while the binding is still in use here.
        requireBinding().mapView.onDestroy();
        RentCarListViewModel rentCarListViewModel = this.mRentCarViewModel;
        if (rentCarListViewModel != null) {
            rentCarListViewModel.sendDwrEvent("Car Listing MapView", "closeMapView", (String) null);
            super.onDestroyView();
            return;
        }
        // Throws when initView never assigned the view model.
        Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
        throw null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // MapView does not receive fragment lifecycle events on its own, so each of these
        // overrides passes one on.
        requireBinding().mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        requireBinding().mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        requireBinding().mapView.onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        requireBinding().mapView.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        requireBinding().mapView.onStop();
        super.onStop();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Marker marker2 = this.mLastSelectedMarker;
        // A second tap on the selected marker changes nothing. Returning false keeps the map's
        // default tap handling for the marker.
        if (Intrinsics.areEqual(marker2, marker)) {
            return false;
        }
        Marker marker3 = this.mLastSelectedMarker;
        Object previousTag = marker3 != null ? marker3.getTag() : null;
        // The previous marker drops back to z-index 0 and, if it carries a Vehicle, is re-rendered
        // in the visited style from bindSelectedMarker.
        if (marker3 != null) {
            marker3.setZIndex(0.0f);
        }
        if ((previousTag instanceof Vehicle) && marker3 != null) {
            bindSelectedMarker((Vehicle) previousTag);
            BitmapDescriptor createMarkerIcon = createMarkerIcon();
            marker3.setIcon(createMarkerIcon);
        }
        Object tag = marker.getTag();
        Vehicle vehicle = tag instanceof Vehicle ? (Vehicle) tag : null;
        if (vehicle != null) {
            MaterialCardView materialCardView = requireBinding().materialCardViewMarker;
            // The tapped marker gets a fixed highlight background and is re-rendered. Adding its
            // vehicle to the set makes later redraws show it in the visited style.
            materialCardView.setCardBackgroundColor(Color.parseColor("#306fbc"));
            materialCardView.setStrokeColor(ColorStateList.valueOf(ColorUtils.ContextColors.getColor(requireContext(), R.color.color_dialog_web_view_close)));
            requireBinding().textViewMarkerTitle.setTextColor(ColorUtils.ContextColors.getColor(requireContext(), R.color.color_dialog_web_view_close));
            requireBinding().textViewMarkerPrice.setTextColor(ColorUtils.ContextColors.getColor(requireContext(), R.color.color_dialog_web_view_close));
            TextView textView = requireBinding().textViewMarkerTitle;
            Vendor vendor = vehicle.getVendor();
            textView.setText(vendor != null ? vendor.getName() : null);
            requireBinding().textViewMarkerPrice.setText(ViewExtensions.formatPrice(vehicle.getDailyPrice()));
            BitmapDescriptor createMarkerIcon2 = createMarkerIcon();
            marker.setIcon(createMarkerIcon2);
            this.mSelectedMarkerTagSet.add(vehicle);
            RentCarListViewModel rentCarListViewModel = this.mRentCarViewModel;
            String str = null;
            if (rentCarListViewModel != null) {
                Vendor vendor2 = vehicle.getVendor();
                if (vendor2 != null) {
                    str = vendor2.getName();
                }
                if (str == null) {
                    str = "";
                }
                // A vendor with no name is looked up as "". The Pair's first value is the vendor's
                // offer count and its second is a price. With no summary the detail card is left
                // as it was.
                Pair vendorPriceSummary = rentCarListViewModel.getVendorPriceSummary(str);
                if (vendorPriceSummary != null) {
                    final VehicleMapBinding vehicleMapBinding = requireBinding();
                    // The map's bottom padding equals the detail card's current height, which
                    // keeps map content and controls above the card.
                    vehicleMapBinding.mapView.setPadding(0, 0, 0, vehicleMapBinding.materialCardViewDetail.getHeight());
                    MaterialCardView materialCardView2 = vehicleMapBinding.materialCardViewDetail;
                    Intrinsics.checkNotNullExpressionValue(materialCardView2, "materialCardViewDetail");
                    ViewExtensions.makeVisible(materialCardView2);
                    Vendor logoVendor = vehicle.getVendor();
                    Glide.with(requireContext()).load(logoVendor != null ? logoVendor.getLogo() : null).into(vehicleMapBinding.imageViewVendor);
                    Vendor vendor3 = vehicle.getVendor();
                    // The rating is shown only when the vendor has a score; otherwise the view is
                    // removed from the layout.
                    if ((vendor3 != null ? vendor3.getScore() : null) != null) {
                        vehicleMapBinding.textViewRating.setText(vehicle.getVendor().getScore().toString());
                        TextView textView2 = vehicleMapBinding.textViewRating;
                        Intrinsics.checkNotNullExpressionValue(textView2, "textViewRating");
                        ViewExtensions.makeVisible(textView2);
                    } else {
                        TextView textView3 = vehicleMapBinding.textViewRating;
                        Intrinsics.checkNotNullExpressionValue(textView3, "textViewRating");
                        ViewExtensions.makeGone(textView3);
                    }
                    vehicleMapBinding.textViewOfferCount.setText(ViewExtensions.getStringResource(this, R.string.rent_car_map_offer_count, String.valueOf(((Number) vendorPriceSummary.getFirst()).intValue())));
                    // Example: with a rental duration of 3 and a summary of (5, 120.0), the offer
                    // count text receives "5" and the price text receives "3" and 120.0 formatted
                    // by formatPrice.
                    vehicleMapBinding.textViewPrice.setText(ViewExtensions.getStringResource(this, R.string.rent_car_map_vendor_price, String.valueOf(vehicle.getRentalDuration()), ViewExtensions.formatPrice((Double) vendorPriceSummary.getSecond())));
                }
                RentCarListViewModel rentCarListViewModel2 = this.mRentCarViewModel;
                if (rentCarListViewModel2 != null) {
                    Vendor vendor4 = vehicle.getVendor();
                    // The vendor-selection event is sent even when no price summary was found.
                    rentCarListViewModel2.sendDwrEvent("Car Listing MapView", "filterCar_selectVendorFilter", vendor4 != null ? vendor4.getName() : null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mRentCarViewModel");
                throw null;
            }
        }
        // z-index 1 draws the selected marker above the others, which were all added at the
        // default index.
        marker.setZIndex(1.0f);
        this.mLastSelectedMarker = marker;
        return false;
    }

    /** A new list result redraws the markers of the vehicles on show and closes the detail card. */
    private void onCarListChanged(ResourceState state) {
        // Failure or loading states leave the current markers as they are. Before the map is ready
        // there is nothing to draw on, and onMapReady handles the first drawing itself.
        if (state instanceof ResourceState.SuccessState && this.mMap != null) {
            addVehicleMarkers(this.mRentCarViewModel.getOfficeLocations());
            requireBinding().mapView.setPadding(0, 0, 0, 0);
            ViewExtensions.setGone(requireBinding().materialCardViewDetail);
        }
    }

    /** A quick-filter chip adds or removes its filter, and the list is filtered again. */
    private void onFilterChipClicked(FilterItemModel filter) {
        // The chip's own selected flag is flipped first, and its new value decides the branch.
        // Example: an unselected chip becomes selected, is added as a filter, and sends the select
        // event.
        filter.setSelected(!filter.isSelected());
        if (filter.isSelected()) {
            this.mRentCarViewModel.addFilter(filter);
            this.mRentCarViewModel.sendDwrEvent("Car Listing MapView", "filterCar_selectQuickFilter", filter.getValue());
        } else {
            this.mRentCarViewModel.removeFilter(filter);
            this.mRentCarViewModel.sendDwrEvent("Car Listing MapView", "filterCar_removeQuickFilter", filter.getValue());
        }
        // Runs after either branch, so every tap filters the list again and triggers the car list
        // observer that redraws the markers.
        this.mRentCarViewModel.applyFilters();
    }

    /** Opens the filter sheet over the map. */
    private void openFilters() {
        // A new sheet is created on every tap. The page name argument tells the sheet which screen
        // opened it.
        FiltersBottomSheetFragment sheet = new FiltersBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putString("pageName", "Car Listing MapView");
        sheet.setArguments(arguments);
        // Uses the child fragment manager, so the sheet belongs to this fragment, and no tag is
        // given.
        sheet.show(getChildFragmentManager(), null);
    }
}
