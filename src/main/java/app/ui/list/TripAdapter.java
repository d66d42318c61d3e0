package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InstallmentDetailBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import payment.viewholder.InstallmentOptionsViewHolder;
import views.ViewFinder;

/**
 * Builds installment pricing cards; isBus is passed to every holder it creates.
 */
public final class TripAdapter extends BaseListAdapter {
    private boolean isBus;

    public TripAdapter(Context context, boolean isBus) {
        super(context);
        this.isBus = isBus;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate2(parent, R.layout.item_installment_pricing, parent, false);
        // Tracks the ID being looked up so a failed lookup reports that view by name.
        int missingId = 2131362045;
        LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362045);
        if (firstLayout != null) {
            missingId = 2131363738;
            CytavexTextView firstTextView = (CytavexTextView) ViewFinder.findChildViewById(view, 2131363738);
            if (firstTextView != null) {
                missingId = 2131363739;
                CytavexImageView firstImageView = (CytavexImageView) ViewFinder.findChildViewById(view, 2131363739);
                if (firstImageView != null) {
                    missingId = 2131363740;
                    CytavexTextView secondTextView = (CytavexTextView) ViewFinder.findChildViewById(view, 2131363740);
                    if (secondTextView != null) {
                        missingId = 2131363742;
                        CytavexRecyclerView recyclerView = (CytavexRecyclerView) ViewFinder.findChildViewById(view, 2131363742);
                        if (recyclerView != null) {
                            missingId = 2131363744;
                            CytavexImageView secondImageView = (CytavexImageView) ViewFinder.findChildViewById(view, 2131363744);
                            if (secondImageView != null) {
                                missingId = 2131363749;
                                LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131363749);
                                if (secondLayout != null) {
                                    missingId = 2131363755;
                                    CytavexTextView thirdTextView = (CytavexTextView) ViewFinder.findChildViewById(view, 2131363755);
                                    if (thirdTextView != null) {
                                        missingId = 2131364318;
                                        CytavexTextView fourthTextView = (CytavexTextView) ViewFinder.findChildViewById(view, 2131364318);
                                        if (fourthTextView != null) {
                                            // Reached only when all nine child views exist; the
                                            // root must be a MaterialCardView or the cast throws.
                                            InstallmentDetailBinding viewholder = new InstallmentDetailBinding((MaterialCardView) view,
                                                    firstLayout, firstTextView, firstImageView, secondTextView, recyclerView,
                                                    secondImageView, secondLayout, thirdTextView, fourthTextView);
                                            InstallmentOptionsViewHolder installmentOptionsViewHolder = new InstallmentOptionsViewHolder(viewholder, isBus);
                                            return installmentOptionsViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends here with a NullPointerException naming the first view not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
