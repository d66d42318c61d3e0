/*
 * Inflates the car reservation search layout and binds its seven child views. inflate never
 * attaches while inflating; it adds the root to the parent only on request, then passes it to
 * bind. bind looks the views up one by one and stops at the first absent one, throwing with that
 * view's resource name. The constructor is private, so every instance passes through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * View binding of rent_car_pnr_search: the car reservation search by reservation number and
 * e-mail or phone, with the found reservation below it.
 */
public final class RentCarPnrSearchBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CytavexTextView cancelOrChangeHeaderTextview;
    public final CytavexTextView cancelOrChangeInfoTextview;
    public final CytavexEditText contentEmailAndPhoneNumberText;
    public final CytavexEditText pnrReservationNumberText;
    public final RecyclerView recyclerView;
    public final RentCarStateLayout rentCarStateLayout;
    public final CytavexButton searchButton;

    /**
     * Private so that no binding exists with a missing view: only bind calls it, after all seven
     * lookups have succeeded.
     */
    private RentCarPnrSearchBinding(FrameLayout rootView, CytavexTextView cancelOrChangeHeaderTextview, CytavexTextView cancelOrChangeInfoTextview,
            CytavexEditText contentEmailAndPhoneNumberText, CytavexEditText pnrReservationNumberText,
            RecyclerView recyclerView, RentCarStateLayout rentCarStateLayout, CytavexButton searchButton) {
        this.rootView = rootView;
        this.cancelOrChangeHeaderTextview = cancelOrChangeHeaderTextview;
        this.cancelOrChangeInfoTextview = cancelOrChangeInfoTextview;
        this.contentEmailAndPhoneNumberText = contentEmailAndPhoneNumberText;
        this.pnrReservationNumberText = pnrReservationNumberText;
        this.recyclerView = recyclerView;
        this.rentCarStateLayout = rentCarStateLayout;
        this.searchButton = searchButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RentCarPnrSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root, which bind casts
        // to FrameLayout; attaching would return the parent instead.
        View root = inflater.inflate(R.layout.rent_car_pnr_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RentCarPnrSearchBinding bind(View rootView) {
        // id always holds the view currently being looked up, so after a failed lookup it still
        // names that view for the error at the end.
        int id = R.id.cancel_or_change_header_textview;
        CytavexTextView cancelOrChangeHeaderTextview = ViewBindings.findChildViewById(rootView, id);
        id = R.id.cancel_or_change_info_textview;
        CytavexTextView cancelOrChangeInfoTextview = ViewBindings.findChildViewById(rootView, id);
        // The first two lookups run before any test, so the header is checked first. If the header
        // is found but the info text is not, both branches are skipped and id still holds
        // cancel_or_change_info_textview from the second lookup.
        if (cancelOrChangeHeaderTextview == null) {
            // Needed because the info lookup overwrote id; without this, a missing header would be
            // reported as the info view.
            id = R.id.cancel_or_change_header_textview;
        } else if (cancelOrChangeInfoTextview != null) {
            id = R.id.content_email_and_phone_number_text;
            CytavexEditText contentEmailAndPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (contentEmailAndPhoneNumberText != null) {
                id = R.id.pnr_reservation_number_text;
                CytavexEditText pnrReservationNumberText = ViewBindings.findChildViewById(rootView, id);
                if (pnrReservationNumberText != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.rent_car_state_layout;
                        RentCarStateLayout rentCarStateLayout = ViewBindings.findChildViewById(rootView, id);
                        if (rentCarStateLayout != null) {
                            id = R.id.search_button;
                            CytavexButton searchButton = ViewBindings.findChildViewById(rootView, id);
                            if (searchButton != null) {
                                // Reached only when all seven views were found; the cast assumes
                                // rent_car_pnr_search has a FrameLayout root.
                                return new RentCarPnrSearchBinding((FrameLayout) rootView, cancelOrChangeHeaderTextview, cancelOrChangeInfoTextview,
                                        contentEmailAndPhoneNumberText, pnrReservationNumberText, recyclerView,
                                        rentCarStateLayout, searchButton);
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch falls through to here. A missing search_button, for example, leaves
        // id set to R.id.search_button, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
