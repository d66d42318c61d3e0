/*
 * Holds typed references to the views of a carpooling journey row whose root is a
 * MaterialCardView, and can build them from a layout or from an existing view. inflate creates the
 * row, optionally attaches it to a parent, and passes its root to bind. bind finds each of the ten
 * child views by id, throws on the first one it cannot find, then casts the root and calls the
 * constructor. The root comes back from getRootView as a MaterialCardView and from getRoot as a
 * plain View; both return the same object.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.cytavex.androidside.R;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

@SuppressWarnings("unused")
public final class JourneyItemBinding2 implements ViewBinding {
    /**
     * Typed as MaterialCardView rather than View so getRootView can offer card methods without a
     * cast; bind produces it by casting the root it receives.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CytavexImageView itemDestinationImageView;

    @NonNull
    public final CytavexTextView itemDestinationTextView;

    @NonNull
    public final View itemDivider;

    @NonNull
    public final CytavexImageView itemDurationImageView;

    @NonNull
    public final CytavexTextView itemDurationTextView;

    @NonNull
    public final CytavexImageView itemGoIntoImageView;

    @NonNull
    public final CytavexTextView itemGoIntoTextView;

    @NonNull
    public final CytavexTextView itemJourneyCountTextView;

    @NonNull
    public final CytavexImageView itemJourneyImageView;

    @NonNull
    public final CytavexTextView itemOriginTextView;

    /**
     * Stores the given views without checks. Adjacent CytavexImageView and CytavexTextView pairs
     * accept each other's arguments only by type, so a swap within a type compiles but binds the
     * wrong view.
     */
    public JourneyItemBinding2(@NonNull final MaterialCardView rootView,
            @NonNull final CytavexImageView itemDestinationImageView,
            @NonNull final CytavexTextView itemDestinationTextView,
            @NonNull final View itemDivider,
            @NonNull final CytavexImageView itemDurationImageView,
            @NonNull final CytavexTextView itemDurationTextView,
            @NonNull final CytavexImageView itemGoIntoImageView,
            @NonNull final CytavexTextView itemGoIntoTextView,
            @NonNull final CytavexTextView itemJourneyCountTextView,
            @NonNull final CytavexImageView itemJourneyImageView,
            @NonNull final CytavexTextView itemOriginTextView) {
        this.rootView = rootView;
        this.itemDestinationImageView = itemDestinationImageView;
        this.itemDestinationTextView = itemDestinationTextView;
        this.itemDivider = itemDivider;
        this.itemDurationImageView = itemDurationImageView;
        this.itemDurationTextView = itemDurationTextView;
        this.itemGoIntoImageView = itemGoIntoImageView;
        this.itemGoIntoTextView = itemGoIntoTextView;
        this.itemJourneyCountTextView = itemJourneyCountTextView;
        this.itemJourneyImageView = itemJourneyImageView;
        this.itemOriginTextView = itemOriginTextView;
    }

    /**
     * Returns the same object as getRoot but keeps its MaterialCardView type, so methods such as
     * setCardBackgroundColor or setStrokeColor can be called directly.
     */
    @NonNull
    public final MaterialCardView getRootView() {
        return rootView;
    }

    /**
     * Satisfies ViewBinding by returning the card widened to View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /** The carpooling journey row (layout carpooling_journey_item). */
    public static JourneyItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row's own root rather than the parent,
        // which is what bind needs. Passing parent still lets the inflater build layout params for
        // the row; with a null parent, the root's layout attributes are dropped.
        View root = inflater.inflate(R.layout.carpooling_journey_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The row is added after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout lacking any of the ten ids fails
        // here, naming the id.
        return bind(root);
    }

    /** Looks up each view by id; a missing view throws, naming its id. */
    public static JourneyItemBinding2 bind(View rootView) {
        // findViewById searches rootView itself and all its descendants and returns the first view
        // it finds with this id.
        CytavexImageView itemDestinationImageView = rootView.findViewById(R.id.item_destination_image_view);
        // The checks run in parameter order, so when several views are absent, only the first one
        // in this order is reported.
        if (itemDestinationImageView == null) {
            // getResourceName returns the full name in package:type/entry form, so the message
            // reads like package:id/item_destination_image_view with the app package in front.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_destination_image_view));
        }
        CytavexTextView itemDestinationTextView = rootView.findViewById(R.id.item_destination_text_view);
        if (itemDestinationTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_destination_text_view));
        }
        View itemDivider = rootView.findViewById(R.id.item_divider);
        if (itemDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_divider));
        }
        CytavexImageView itemDurationImageView = rootView.findViewById(R.id.item_duration_image_view);
        if (itemDurationImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_duration_image_view));
        }
        CytavexTextView itemDurationTextView = rootView.findViewById(R.id.item_duration_text_view);
        if (itemDurationTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_duration_text_view));
        }
        CytavexImageView itemGoIntoImageView = rootView.findViewById(R.id.item_go_into_image_view);
        if (itemGoIntoImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_go_into_image_view));
        }
        CytavexTextView itemGoIntoTextView = rootView.findViewById(R.id.item_go_into_text_view);
        if (itemGoIntoTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_go_into_text_view));
        }
        CytavexTextView itemJourneyCountTextView = rootView.findViewById(R.id.item_journey_count_text_view);
        if (itemJourneyCountTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_journey_count_text_view));
        }
        CytavexImageView itemJourneyImageView = rootView.findViewById(R.id.item_journey_image_view);
        if (itemJourneyImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_journey_image_view));
        }
        CytavexTextView itemOriginTextView = rootView.findViewById(R.id.item_origin_text_view);
        if (itemOriginTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_origin_text_view));
        }
        // The cast happens only after all ten lookups have succeeded. A root that is not a
        // MaterialCardView throws ClassCastException here, and a partly filled binding is never
        // created.
        return new JourneyItemBinding2((MaterialCardView) rootView, itemDestinationImageView, itemDestinationTextView, itemDivider, itemDurationImageView, itemDurationTextView, itemGoIntoImageView, itemGoIntoTextView, itemJourneyCountTextView, itemJourneyImageView, itemOriginTextView);
    }
}
