/*
 * Supplies RecyclerView rows for a list of JourneyAlertsResponse items held by BaseListAdapter,
 * choosing one of two layouts for each row. getItemViewType maps an item flagged isEmpty to view
 * type 0 and any other item to alertViewType. onCreateViewHolder then inflates either the seat
 * alert item layout or the no seat alerts layout, finds every required child view, and wraps them
 * in a binding and a view holder. The listener stored through setDialogListener is shared state
 * that is copied into each seat alert holder when that holder is created.
 */
package app.alerts3;

import alerts.CallbackAdapter;
import app.alertdialog.SeatAlertDialogListener;

import app.alerts.JourneyAlertViewHolder;
import app.alerts.NoJourneyAlertViewHolder;
import app.binding.NoSeatAlertsBinding;
import app.binding.SeatAlertItemBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.model.JourneyAlertsResponse;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import views.ViewFinder;

public final class JourneyAlertsAdapter extends BaseListAdapter {

    /**
     * Handed to each JourneyAlertViewHolder when it is created. If setDialogListener has not been
     * called yet, holders receive null.
     */
    private SeatAlertDialogListener dialogListener;

    /** Called by the older journey alert rows with the adapter position of the row to cancel. */
    public interface DialogListener {
        void onCancel(int position);
    }
    /**
     * View type returned for non-empty items. It must differ from 0, the type reserved for empty
     * items: while it keeps its default of 0, onCreateViewHolder treats every row as an alert row
     * and inflates the seat alert layout even for empty items.
     */
    public int alertViewType;

    /**
     * Only holders created after this call receive the new listener. Holders already built keep
     * the value the field had when they were made, so set it before rows are first created.
     */
    public final void setDialogListener(CallbackAdapter dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // The cast assumes every entry of dataList is a JourneyAlertsResponse; an entry of any
        // other type throws ClassCastException here.
        JourneyAlertsResponse journey = (JourneyAlertsResponse)dataList.get(position);
        return journey.isEmpty ? 0 : alertViewType;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Alert rows are tested first, so if alertViewType equals 0 the empty-state branch below
        // is never reached.
        if (viewType == alertViewType) {
            View view = ViewHelpersKt.inflate(parent, R.layout.seat_alert_item, parent, false);
            // id of the view being looked up, reported when it is missing
            int missingId = R.id.button_cancel;
            // Views are looked up one at a time in a fixed order, and missingId is set to each id
            // just before its lookup. Lookups stop at the first null, so the exception names that
            // view: if button_cancel is found but the header text view is not, missingId is still
            // item_alerts_seat_header_text_view when control leaves the nested ifs.
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.button_cancel);
            if (linearLayout != null) {
                // The inflated root must itself be a ConstraintLayout; otherwise this cast throws
                // ClassCastException before any further lookup.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = R.id.item_alerts_seat_header_text_view;
                CytavexTextView firstText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.item_alerts_seat_header_text_view);
                if (firstText != null) {
                    missingId = R.id.item_alerts_seat_root_constraint_layout;
                    ConstraintLayout innerLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.item_alerts_seat_root_constraint_layout);
                    if (innerLayout != null) {
                        missingId = R.id.item_seat_alert_clock_image_view;
                        CytavexImageView firstImage = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.item_seat_alert_clock_image_view);
                        if (firstImage != null) {
                            missingId = R.id.item_seat_alert_clock_text_view;
                            CytavexTextView secondText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.item_seat_alert_clock_text_view);
                            if (secondText != null) {
                                missingId = R.id.item_seat_alert_date_image_view;
                                CytavexImageView secondImage = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.item_seat_alert_date_image_view);
                                if (secondImage != null) {
                                    missingId = R.id.item_seat_alert_membership_image_view;
                                    CytavexImageView thirdImage = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.item_seat_alert_membership_image_view);
                                    if (thirdImage != null) {
                                        missingId = R.id.item_seat_alert_origin_destination_image_view;
                                        CytavexImageView fourthImage = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.item_seat_alert_origin_destination_image_view);
                                        if (fourthImage != null) {
                                            missingId = R.id.item_seat_alert_origin_to_destination_alert_text_view;
                                            CytavexTextView thirdText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.item_seat_alert_origin_to_destination_alert_text_view);
                                            if (thirdText != null) {
                                                missingId = R.id.item_seat_alert_person_count;
                                                CytavexImageView fifthImage = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.item_seat_alert_person_count);
                                                if (fifthImage != null) {
                                                    missingId = R.id.item_seat_alert_person_count_text_view;
                                                    CytavexTextView fourthText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.item_seat_alert_person_count_text_view);
                                                    if (fourthText != null) {
                                                        missingId = R.id.item_seat_alert_root_layout;
                                                        LinearLayout secondLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.item_seat_alert_root_layout);
                                                        if (secondLinearLayout != null) {
                                                            missingId = R.id.item_seat_cancel_alert_button;
                                                            CytavexTextView fifthText = (CytavexTextView) ViewFinder.findChildViewById(view,
                                                                    R.id.item_seat_cancel_alert_button);
                                                            if (fifthText != null) {
                                                                missingId = R.id.item_seat_journey_alert_date_text_view;
                                                                CytavexTextView sixthText = (CytavexTextView) ViewFinder.findChildViewById(view,
                                                                        R.id.item_seat_journey_alert_date_text_view);
                                                                if (sixthText != null) {
                                                                    // rootLayout fills both the first and the third
                                                                    // argument. Views are matched to the
                                                                    // SeatAlertItemBinding constructor only by position,
                                                                    // so swapping two views of the same type would
                                                                    // compile but bind the wrong view.
                                                                    SeatAlertItemBinding seatBinding = new SeatAlertItemBinding(rootLayout,
                                                                            linearLayout, rootLayout, firstText, innerLayout, firstImage,
                                                                            secondText, secondImage, thirdImage, fourthImage, thirdText,
                                                                            fifthImage, fourthText, secondLinearLayout, fifthText,
                                                                            sixthText);
                                                                    JourneyAlertViewHolder holder = new JourneyAlertViewHolder(seatBinding);
                                                                    // Copies the listener held at this moment; a later
                                                                    // setDialogListener call does not reach this holder.
                                                                    holder.dialogListener = dialogListener;
                                                                    return holder;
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
            // Reached only when some lookup returned null. getResourceName turns the integer id
            // left in missingId into its resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Every view type other than alertViewType, including 0 for empty items, uses the no seat
        // alerts layout.
        View view = ViewHelpersKt.inflate(parent, R.layout.no_seat_alerts, parent, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Same scheme as above: missingId tracks the lookup in progress, so the exception below
        // names the first absent view.
        int missingId = R.id.no_seat_alerts_info_image_view;
        CytavexImageView image = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.no_seat_alerts_info_image_view);
        if (image != null) {
            missingId = R.id.no_seat_alerts_info_layout;
            MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.no_seat_alerts_info_layout);
            if (cardView != null) {
                missingId = R.id.no_seat_alerts_text_view;
                CytavexTextView firstText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.no_seat_alerts_text_view);
                if (firstText != null) {
                    missingId = R.id.seat_item_active_alerts_header_text_view;
                    CytavexTextView secondText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.seat_item_active_alerts_header_text_view);
                    if (secondText != null) {
                        // rootLayout is passed as both the first and the second argument.
                        NoSeatAlertsBinding noJourneyBinding = new NoSeatAlertsBinding(rootLayout, rootLayout,
                                cardView, image, firstText, secondText);
                        return new NoJourneyAlertViewHolder(noJourneyBinding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The context is only forwarded to BaseListAdapter.
     */
    public JourneyAlertsAdapter(Context context) {
        super(context);
    }
}
