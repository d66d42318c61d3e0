/*
 * Supplies RecyclerView rows for a list of RouteAlertResponse items held by BaseListAdapter,
 * choosing between a route alert row and an empty-state row. getItemViewType returns 0 for items
 * flagged isEmpty and routeViewType otherwise. onCreateViewHolder inflates route_alert_item or
 * journey_alerts_layout to match, resolves each required child view, and wraps them in a binding
 * and a holder. If a required child view is missing, creation ends with a NullPointerException
 * that names it.
 */
package app.alerts3;

import alerts.CallbackAdapter;
import app.alertdialog.AlertCancelDialogListener;

import app.alerts.NoRouteAlertViewHolder;
import app.alerts.RouteAlertViewHolder;
import app.binding.JourneyAlertsLayoutBinding;
import app.binding.RouteAlertItemBinding;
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
import com.cytavex.androidside.domain.model.RouteAlertResponse;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import views.ViewFinder;

public final class RouteAlertsAdapter extends BaseListAdapter {

    private AlertCancelDialogListener dialogListener;
    /**
     * View type for non-empty items. It must be set to a value other than 0, because while it is 0
     * the alert layout is inflated for empty items too.
     */
    public int routeViewType;

    public final void setDialogListener(CallbackAdapter dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // The cast assumes every data entry is a RouteAlertResponse.
        return ((RouteAlertResponse)dataList.get(position)).isEmpty ? 0 : routeViewType;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Alert rows are checked first; any other view type falls through to the empty-state
        // layout at the end.
        if (viewType == routeViewType) {
            View view = ViewHelpersKt.inflate(parent, R.layout.route_alert_item, parent, false);
            // id of the view being looked up, reported when it is missing
            int missingId = R.id.button_cancel;
            // Each lookup is preceded by storing its id in missingId, so the first null result
            // leaves that id for the error message. No lookups are made after the first failure.
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.button_cancel);
            if (linearLayout != null) {
                missingId = R.id.item_alert_clock_image_view;
                CytavexImageView firstImage = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.item_alert_clock_image_view);
                if (firstImage != null) {
                    missingId = R.id.item_alert_clock_text_view;
                    CytavexTextView firstText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.item_alert_clock_text_view);
                    if (firstText != null) {
                        missingId = R.id.item_alert_date_image_view;
                        CytavexImageView secondImage = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.item_alert_date_image_view);
                        if (secondImage != null) {
                            missingId = R.id.item_alert_date_text_view;
                            CytavexTextView secondText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.item_alert_date_text_view);
                            if (secondText != null) {
                                missingId = R.id.item_alert_person_count;
                                CytavexImageView thirdImage = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.item_alert_person_count);
                                if (thirdImage != null) {
                                    missingId = R.id.item_alert_person_count_text_view;
                                    CytavexTextView thirdText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.item_alert_person_count_text_view);
                                    if (thirdText != null) {
                                        // In this layout the root is cast to ConstraintLayout only
                                        // after six child lookups have succeeded, so a wrong root
                                        // type shows up as ClassCastException only when those
                                        // views exist.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        missingId = R.id.item_alerts_route_header_text_view;
                                        CytavexTextView fourthText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.item_alerts_route_header_text_view);
                                        if (fourthText != null) {
                                            missingId = R.id.item_origin_destination_image_view;
                                            CytavexImageView fourthImage = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.item_origin_destination_image_view);
                                            if (fourthImage != null) {
                                                missingId = R.id.item_origin_to_destination_alert_text_view;
                                                CytavexTextView fifthText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.item_origin_to_destination_alert_text_view);
                                                if (fifthText != null) {
                                                    missingId = R.id.item_route_alert_constraint_layout;
                                                    ConstraintLayout innerLayout = (ConstraintLayout) ViewFinder.findChildViewById(view,
                                                            R.id.item_route_alert_constraint_layout);
                                                    if (innerLayout != null) {
                                                        missingId = R.id.item_route_alert_root_layout;
                                                        LinearLayout secondLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.item_route_alert_root_layout);
                                                        if (secondLinearLayout != null) {
                                                            missingId = R.id.item_seat_cancel_alert_button;
                                                            CytavexTextView sixthText = (CytavexTextView) ViewFinder.findChildViewById(view,
                                                                    R.id.item_seat_cancel_alert_button);
                                                            if (sixthText != null) {
                                                                // rootLayout appears as the first and the ninth
                                                                // argument. Views are matched to the
                                                                // RouteAlertItemBinding constructor only by
                                                                // position.
                                                                RouteAlertItemBinding binding = new RouteAlertItemBinding(rootLayout,
                                                                        linearLayout, firstImage, firstText, secondImage, secondText,
                                                                        thirdImage, thirdText, rootLayout, fourthText, fourthImage,
                                                                        fifthText, innerLayout, secondLinearLayout, sixthText);
                                                                return new RouteAlertViewHolder(binding);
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
            // Named from the id left in missingId. For example, if the date image is found but the
            // date text is not, the message names item_alert_date_text_view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Empty-state layout, used for view type 0 and for any type other than routeViewType.
        View view = ViewHelpersKt.inflate(parent, R.layout.journey_alerts_layout, parent, false);
        // missingId again follows the lookup in progress.
        int missingId = R.id.item_active_alerts_header_text_view;
        CytavexTextView firstText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.item_active_alerts_header_text_view);
        if (firstText != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.no_journey_alerts_info_image_view;
            CytavexImageView image = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.no_journey_alerts_info_image_view);
            if (image != null) {
                missingId = R.id.no_journey_alerts_info_layout;
                MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.no_journey_alerts_info_layout);
                if (cardView != null) {
                    missingId = R.id.no_journey_info_text_view;
                    CytavexTextView secondText = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.no_journey_info_text_view);
                    if (secondText != null) {
                        // rootLayout fills the first two arguments.
                        JourneyAlertsLayoutBinding binding = new JourneyAlertsLayoutBinding(rootLayout, rootLayout,
                                cardView, image, firstText, secondText);
                        return new NoRouteAlertViewHolder(binding);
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
    public RouteAlertsAdapter(Context context) {
        super(context);
    }
}
