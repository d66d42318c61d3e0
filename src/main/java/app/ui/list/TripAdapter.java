/*
 * Creates installment option rows for a payment list. Each new row inflates
 * item_installment_pricing and looks up its nine required child views one by one, each only if the
 * previous one was found. When all exist, they are bundled with the card root into an
 * InstallmentDetailBinding and wrapped in an InstallmentOptionsViewHolder. The bus flag given at
 * construction goes to every holder. If any lookup fails, no holder is made and an exception names
 * the missing view.
 */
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

public final class TripAdapter extends BaseListAdapter {
    /**
     * Set once in the constructor and not changed here; each holder receives its value when
     * created.
     */
    private boolean isBus;

    public TripAdapter(Context context, boolean isBus) {
        super(context);
        this.isBus = isBus;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate2(parent, R.layout.item_installment_pricing, parent, false);
        // missingId is moved to each id just before its lookup, so at the throw it names the first
        // view not found. E.g. if installment_count is missing, the three earlier checks pass and
        // missingId ends as installment_count.
        int missingId = R.id.bank_name_container;
        // Each cast fixes the widget type for its id; a view of another type throws
        // ClassCastException rather than the missing-view exception.
        LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.bank_name_container);
        if (firstLayout != null) {
            missingId = R.id.installment_amount;
            CytavexTextView firstTextView = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.installment_amount);
            if (firstTextView != null) {
                missingId = R.id.installment_arrow_image;
                CytavexImageView firstImageView = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.installment_arrow_image);
                if (firstImageView != null) {
                    missingId = R.id.installment_count;
                    CytavexTextView secondTextView = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.installment_count);
                    if (secondTextView != null) {
                        missingId = R.id.installment_detail_item_recycler_view;
                        CytavexRecyclerView recyclerView = (CytavexRecyclerView) ViewFinder.findChildViewById(view, R.id.installment_detail_item_recycler_view);
                        if (recyclerView != null) {
                            missingId = R.id.installment_image;
                            CytavexImageView secondImageView = (CytavexImageView) ViewFinder.findChildViewById(view, R.id.installment_image);
                            if (secondImageView != null) {
                                missingId = R.id.installment_sub_title_view;
                                LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.installment_sub_title_view);
                                if (secondLayout != null) {
                                    missingId = R.id.installment_title_text_view;
                                    CytavexTextView thirdTextView = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.installment_title_text_view);
                                    if (thirdTextView != null) {
                                        missingId = R.id.main_price_installment_selection_text;
                                        CytavexTextView fourthTextView = (CytavexTextView) ViewFinder.findChildViewById(view, R.id.main_price_installment_selection_text);
                                        if (fourthTextView != null) {
                                            // The root is cast to MaterialCardView, so the
                                            // layout's top element must be a card. Argument order
                                            // must match the binding constructor, since several
                                            // arguments share a type and a swap would still
                                            // compile.
                                            InstallmentDetailBinding viewholder = new InstallmentDetailBinding((MaterialCardView) view,
                                                    firstLayout, firstTextView, firstImageView, secondTextView, recyclerView,
                                                    secondImageView, secondLayout, thirdTextView, fourthTextView);
                                            // Every holder keeps the isBus value the adapter was
                                            // built with.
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
        // Reached only when some lookup returned null; the message carries the full resource name
        // of that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
