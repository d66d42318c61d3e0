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

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.model.RouteAlertResponse;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import views.ViewFinder;

/**
 * Shows route alert rows, or a placeholder row for entries flagged empty, each with its own layout
 * and binding.
 */
public final class RouteAlertsAdapter extends BaseListAdapter {

    private AlertCancelDialogListener dialogListener;
    /**
     * Must differ from 0. onCreateViewHolder checks it before anything else, so a 0 here would
     * send empty entries to the route layout as well.
     */
    public int routeViewType;

    public final void setDialogListener(CallbackAdapter dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Empty entries map to type 0. Items must be RouteAlertResponse, or the cast throws
        // ClassCastException.
        return ((RouteAlertResponse)dataList.get(position)).isEmpty ? 0 : routeViewType;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than routeViewType gets the placeholder layout below.
        if (viewType == routeViewType) {
            View view = ViewHelpersKt.inflate(parent, 2131558705, parent, false);
            // id of the view being looked up, reported when it is missing
            int missingId = 2131362255;
            // missingId is updated before each lookup, so the first null ends the chain and the
            // message names exactly that view.
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362255);
            if (linearLayout != null) {
                missingId = 2131363783;
                CytavexImageView firstImage = (CytavexImageView) ViewFinder.findChildViewById(view, 2131363783);
                if (firstImage != null) {
                    missingId = 2131363784;
                    CytavexTextView firstText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131363784);
                    if (firstText != null) {
                        missingId = 2131363785;
                        CytavexImageView secondImage = (CytavexImageView) ViewFinder.findChildViewById(view, 2131363785);
                        if (secondImage != null) {
                            missingId = 2131363786;
                            CytavexTextView secondText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131363786);
                            if (secondText != null) {
                                missingId = 2131363787;
                                CytavexImageView thirdImage = (CytavexImageView) ViewFinder.findChildViewById(view, 2131363787);
                                if (thirdImage != null) {
                                    missingId = 2131363788;
                                    CytavexTextView thirdText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131363788);
                                    if (thirdText != null) {
                                        // The root cast happens mid-chain here, so a root that is
                                        // not a ConstraintLayout fails only after the first six
                                        // lookups succeed.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        missingId = 2131363790;
                                        CytavexTextView fourthText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131363790);
                                        if (fourthText != null) {
                                            missingId = 2131364001;
                                            CytavexImageView fourthImage = (CytavexImageView) ViewFinder.findChildViewById(view, 2131364001);
                                            if (fourthImage != null) {
                                                missingId = 2131364003;
                                                CytavexTextView fifthText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131364003);
                                                if (fifthText != null) {
                                                    missingId = 2131364049;
                                                    ConstraintLayout innerLayout = (ConstraintLayout) ViewFinder.findChildViewById(view,
                                                            2131364049);
                                                    if (innerLayout != null) {
                                                        missingId = 2131364050;
                                                        LinearLayout secondLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131364050);
                                                        if (secondLinearLayout != null) {
                                                            missingId = 2131364069;
                                                            CytavexTextView sixthText = (CytavexTextView) ViewFinder.findChildViewById(view,
                                                                    2131364069);
                                                            if (sixthText != null) {
                                                                // rootLayout fills both the binding root and its
                                                                // named root view argument.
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
            // getResourceName throws Resources.NotFoundException if missingId is not a known
            // resource.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View view = ViewHelpersKt.inflate(parent, 2131558854, parent, false);
        // The placeholder layout uses the same tracked-id lookup chain and ends in the same
        // exception.
        int missingId = 2131363778;
        CytavexTextView firstText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131363778);
        if (firstText != null) {
            // Here the root cast happens only after the first text view is found.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131364575;
            CytavexImageView image = (CytavexImageView) ViewFinder.findChildViewById(view, 2131364575);
            if (image != null) {
                missingId = 2131364576;
                MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(view, 2131364576);
                if (cardView != null) {
                    missingId = 2131364577;
                    CytavexTextView secondText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131364577);
                    if (secondText != null) {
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

    public RouteAlertsAdapter(Context context) {
        super(context);
    }
}
