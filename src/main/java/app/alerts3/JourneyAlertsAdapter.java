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

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.model.JourneyAlertsResponse;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import views.ViewFinder;

/**
 * Shows alert rows, or a placeholder row for entries flagged empty, each with its own layout and
 * binding.
 */
public final class JourneyAlertsAdapter extends BaseListAdapter {

    private SeatAlertDialogListener dialogListener;

    /** Called by the older journey alert rows with the adapter position of the row to cancel. */
    public interface DialogListener {
        void onCancel(int position);
    }
    /**
     * Must differ from 0. onCreateViewHolder tests this value first, so if it were 0, empty
     * entries would also get the alert layout.
     */
    public int alertViewType;

    /**
     * Only holders created after this call receive the listener. Existing holders keep the value
     * copied when they were created.
     */
    public final void setDialogListener(CallbackAdapter dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Casts each item to JourneyAlertsResponse; an item of another type throws
        // ClassCastException. Empty entries map to type 0.
        JourneyAlertsResponse journey = (JourneyAlertsResponse)dataList.get(position);
        return journey.isEmpty ? 0 : alertViewType;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than alertViewType, not just 0, falls through to the placeholder
        // layout below.
        if (viewType == alertViewType) {
            View view = ViewHelpersKt.inflate(parent, 2131558706, parent, false);
            // id of the view being looked up, reported when it is missing
            int missingId = 2131362255;
            // Each lookup first records its id in missingId. The first null stops the chain, so
            // the thrown message names that view and none after it.
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362255);
            if (linearLayout != null) {
                // Assumes the layout root is a ConstraintLayout; any other root throws
                // ClassCastException here.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = 2131363792;
                CytavexTextView firstText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131363792);
                if (firstText != null) {
                    missingId = 2131363793;
                    ConstraintLayout innerLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131363793);
                    if (innerLayout != null) {
                        missingId = 2131364060;
                        CytavexImageView firstImage = (CytavexImageView) ViewFinder.findChildViewById(view, 2131364060);
                        if (firstImage != null) {
                            missingId = 2131364061;
                            CytavexTextView secondText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131364061);
                            if (secondText != null) {
                                missingId = 2131364062;
                                CytavexImageView secondImage = (CytavexImageView) ViewFinder.findChildViewById(view, 2131364062);
                                if (secondImage != null) {
                                    missingId = 2131364063;
                                    CytavexImageView thirdImage = (CytavexImageView) ViewFinder.findChildViewById(view, 2131364063);
                                    if (thirdImage != null) {
                                        missingId = 2131364064;
                                        CytavexImageView fourthImage = (CytavexImageView) ViewFinder.findChildViewById(view, 2131364064);
                                        if (fourthImage != null) {
                                            missingId = 2131364065;
                                            CytavexTextView thirdText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131364065);
                                            if (thirdText != null) {
                                                missingId = 2131364066;
                                                CytavexImageView fifthImage = (CytavexImageView) ViewFinder.findChildViewById(view, 2131364066);
                                                if (fifthImage != null) {
                                                    missingId = 2131364067;
                                                    CytavexTextView fourthText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131364067);
                                                    if (fourthText != null) {
                                                        missingId = 2131364068;
                                                        LinearLayout secondLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131364068);
                                                        if (secondLinearLayout != null) {
                                                            missingId = 2131364069;
                                                            CytavexTextView fifthText = (CytavexTextView) ViewFinder.findChildViewById(view,
                                                                    2131364069);
                                                            if (fifthText != null) {
                                                                missingId = 2131364081;
                                                                CytavexTextView sixthText = (CytavexTextView) ViewFinder.findChildViewById(view,
                                                                        2131364081);
                                                                if (sixthText != null) {
                                                                    // rootLayout is passed twice: once as the binding
                                                                    // root and once as the named root view.
                                                                    SeatAlertItemBinding seatBinding = new SeatAlertItemBinding(rootLayout,
                                                                            linearLayout, rootLayout, firstText, innerLayout, firstImage,
                                                                            secondText, secondImage, thirdImage, fourthImage, thirdText,
                                                                            fifthImage, fourthText, secondLinearLayout, fifthText,
                                                                            sixthText);
                                                                    JourneyAlertViewHolder holder = new JourneyAlertViewHolder(seatBinding);
                                                                    // The listener is copied when the holder is created,
                                                                    // not looked up again at bind time.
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
            // Reached only when a lookup returned null. getResourceName itself throws
            // Resources.NotFoundException if the id is unknown to the resources.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        View view = ViewHelpersKt.inflate(parent, 2131558853, parent, false);
        // This cast runs before any lookup, so a wrong root type fails ahead of the missing-view
        // checks.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Same pattern as above: missingId always holds the id of the view currently being looked
        // up.
        int missingId = 2131364580;
        CytavexImageView image = (CytavexImageView) ViewFinder.findChildViewById(view, 2131364580);
        if (image != null) {
            missingId = 2131364581;
            MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(view, 2131364581);
            if (cardView != null) {
                missingId = 2131364582;
                CytavexTextView firstText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131364582);
                if (firstText != null) {
                    missingId = 2131365278;
                    CytavexTextView secondText = (CytavexTextView) ViewFinder.findChildViewById(view, 2131365278);
                    if (secondText != null) {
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

    public JourneyAlertsAdapter(Context context) {
        super(context);
    }
}
