/*
 * Shows a full-screen dialog listing rental-car locations, with a search box that narrows the
 * list. bindView builds everything: it fetches the activity-scoped RentCarListViewModel and fills
 * an adapter with a header item followed by every location mapped to an item. It then observes
 * search results and attaches a RentCarLocationSearchWatcher. The watcher sends non-blank text to
 * the view model and puts the saved full list back when the text is blank, reading the adapter and
 * list through the static accessors. setTitle only reaches the label if it is called before
 * bindView, because the title is read once there.
 */
package app.rentcar.location;

import app.adapter.RentCarLocationAdapter;

import app.banner3.ClickDispatcher;

import app.binding.ValraFenBinding;

import app.carlist.RentCarListViewModel;

import app.currency2.FlightTextUtils;

import app.ui.adapter.BaseListAdapter;

import app.ui.base.BaseDialogFragment;

import alerts.CallbackAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSearchEditText;
import com.cytavex.androidside.presentation.widget.CytavexTextView;


import locationmodel.RentCarLocationItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import extensions.ViewExtensions;
public final class CarLocationsDialogFragment extends BaseDialogFragment<ValraFenBinding> {

    /**
     * Defaults to empty, so the label is blank when setTitle is never called before binding.
     */
    private String title = "";
    private RentCarLocationAdapter rentCarLocationAdapter;
    /**
     * Rebuilt in every bindView as one header item plus one item per location. It is the list the
     * watcher restores when the search text becomes blank.
     */
    private ArrayList<RentCarLocationItem> allRentCarLocationList = new ArrayList<>();


    /**
     * Static so RentCarLocationSearchWatcher can read the private field; it hands back the field
     * itself, and the adapter is given that same instance.
     */
    public static final ArrayList getAllRentCarLocationList(CarLocationsDialogFragment fragment) {
        return fragment.allRentCarLocationList;
    }

    /**
     * Returns null until bindView has run; callers check for that before use.
     */
    public static final RentCarLocationAdapter getRentCarLocationAdapter(CarLocationsDialogFragment fragment) {
        return fragment.rentCarLocationAdapter;
    }


    @Override
    public final ValraFenBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.valra_fen, viewGroup, false);

        // i always holds the id of the view being looked up, so the exception names the first
        // missing one; if the recycler view is absent, the message names
        // valraFenLocationRecyclerView.
        int i = R.id.valraFenCloseImageView;
        CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.valraFenCloseImageView);
        if (imageView != null) {
            i = R.id.valra_fen_from_where_label;
            CytavexTextView textView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.valra_fen_from_where_label);
            if (textView != null) {
                i = R.id.valraFenHeaderConstraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.valraFenHeaderConstraintLayout);
                if (constraintLayout != null) {
                    i = R.id.valraFenLocationRecyclerView;
                    CytavexRecyclerView recyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(inflate, R.id.valraFenLocationRecyclerView);
                    if (recyclerView != null) {
                        i = R.id.valra_fen_pin_image_view;
                        CytavexImageView imageView2 = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.valra_fen_pin_image_view);
                        if (imageView2 != null) {
                            i = R.id.valra_fen_search_edit_text;
                            CytavexSearchEditText searchEditText = (CytavexSearchEditText) ViewBindings.findChildViewById(inflate, R.id.valra_fen_search_edit_text);
                            if (searchEditText != null) {
                                i = R.id.progress;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress);
                                if (progressBar != null) {
                                    // Reached only when all seven child views were found; the root
                                    // view itself must be a ConstraintLayout or the cast throws.
                                    return new ValraFenBinding((ConstraintLayout) inflate, imageView, textView, constraintLayout, recyclerView, imageView2, searchEditText, progressBar);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached when a lookup returned null; getResourceName turns the saved id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    public final boolean isTransparentStatusBar() {
        return true;
    }

    /** The location search covers the whole screen. */
    @Override
    public final boolean isFullScreen() {
        return true;
    }


    @Override
    public final void bindView(ValraFenBinding viewBinding, Bundle bundle) {
        ValraFenBinding binding = viewBinding;

        RentCarListViewModel rentCarListViewModel;
        // requireActivity throws if the fragment is not attached, so binding must happen while it
        // is in an activity.
        FragmentActivity fragmentActivity = requireActivity();

        ViewModelProvider.Factory factory = viewModelFactory;

        if (factory != null) {
            // Scoping to the activity means fragments of the same activity share this view model
            // instance, including its search LiveData.
            rentCarListViewModel = ViewModelProviders.of(fragmentActivity, factory).get(RentCarListViewModel.class);
        } else {
            // An unset factory fails here with Kotlin's uninitialized-property exception; the
            // following throw null is never reached and only ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        {
            // The title is copied once at bind time; later setTitle calls do not update the label.
            binding.valraFenFromWhereLabel.setText(title);
            binding.valraFenSearchEditText.setHint(ViewExtensions.getString(this, R.string.rent_car_location_search_hint));
            binding.valraFenCloseImageView.setOnClickListener(new ClickDispatcher(7, this));

            {
                // A new adapter replaces any earlier one on each bind, and the watcher reads this
                // new instance.
                rentCarLocationAdapter = new RentCarLocationAdapter(getContext());
                RentCarLocationAdapter adapter = rentCarLocationAdapter;
                RecyclerView recyclerView = getBinding().valraFenLocationRecyclerView;
                if (adapter != null) {
                    recyclerView.setAdapter(adapter);
                    getBinding().valraFenLocationRecyclerView.addDefaultDivider();
                    ((BaseListAdapter)adapter).onItemSecondaryClickListener = new CallbackAdapter(adapter, 9, this);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rentCarLocationAdapter");
                    throw null;
                }
            }

            {
                List locationList = rentCarListViewModel.getRentCarLocations();

                // A fresh list on each bind keeps repeated binds from stacking duplicate headers
                // and locations.
                allRentCarLocationList = new ArrayList<>();
                // The header always sits at index 0, ahead of the locations: three locations give
                // four items.
                allRentCarLocationList.add(new RentCarLocationItem(FlightTextUtils.getLocalizedHtml("rent_car_popular_locations_header")));

                RentCarLocationMapper rentCarLocationMapper = RentCarLocationMapper.INSTANCE;

                Collection<RentCarLocationItem> result = new ArrayList<>();


                // Each element goes through RentCarLocationMapper, which casts it to
                // RentCarLocation, so any other element type throws ClassCastException here.
                Iterator localIterator = locationList.iterator();
                while (localIterator.hasNext()) {
                    Object rowType = localIterator.next();
                    result.add((RentCarLocationItem) rentCarLocationMapper.invoke(rowType));
                }


                List<RentCarLocationItem> itemList = ((List)result);
                allRentCarLocationList.addAll(itemList);
            }

            {
                // Tied to the view's lifecycle owner, so results stop arriving once the dialog's
                // view is destroyed.
                rentCarListViewModel.getSearchLocationLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(items -> {
                    // Search results replace the list; clearing the text brings the full list back.
                    rentCarLocationAdapter.setDataList((List) items);
                    // Unit is returned because FunctionObserver wraps a Kotlin one-argument
                    // function.
                    return kotlin.Unit.INSTANCE;
                }));
            }

            {
                TextView editText = getBinding().valraFenSearchEditText.getEdittext();
                // The watcher is attached only after the adapter and full list exist, so its
                // blank-text branch always finds both.
                editText.addTextChangedListener(new RentCarLocationSearchWatcher(this, rentCarListViewModel));
            }


            BaseListAdapter adapter = rentCarLocationAdapter;
            if (adapter != null) {
                // Starts with the full list; later search results from the observer replace it.
                adapter.setDataList(allRentCarLocationList);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rentCarLocationAdapter");
                throw null;
            }

        }
    }

    /**
     * Has an effect only before bindView, which reads the field once.
     */
    public final void setTitle(String title) {
        this.title = title;
    }
}
