/*
 * Creates the view holder for a passenger row. onCreateViewHolder inflates the quava_dex_delegate
 * layout, resolves each required child view in a fixed order, builds a PassengerItemBinding2 from
 * them and wraps it in a PnrPassengerViewHolder. Two listeners, one for PNR actions and one for
 * saving a passenger, are stored through setters and given to each holder when it is created, so
 * they need to be set before the list creates its rows. If any required child is absent, creation
 * fails with a NullPointerException naming that view.
 */
package quavadex;

import app.ticket.StringClickListener;
import app.binding.PassengerItemBinding2;
import app.ui.adapter.BaseListAdapter;
import com.cytavex.androidside.R;
import pnr.PnrPassengerViewHolder;
import app.ui.filter.ViewHelpersKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Keeps no reference to any holder it creates; each one is only returned to the caller.
 */
public final class QuavaDexDelegate extends BaseListAdapter {
    /**
     * Null until setPnrActionListener runs; its value at creation time, null included, is what
     * each holder receives.
     */
    private StringClickListener pnrActionListener;
    /**
     * Written with its qualified name passenger.SavePassengerListener because no import covers
     * that type. The same copy-at-creation rule applies as for the other listener.
     */
    private passenger.SavePassengerListener savePassengerListener;

    /**
     * Holders already created keep their old reference; only holders created later see the new
     * listener.
     */
    public final void setPnrActionListener(StringClickListener stringClickListener) {
        this.pnrActionListener = stringClickListener;
    }

    /**
     * The new value likewise reaches only holders created after this call.
     */
    public final void setSavePassengerListener(passenger.SavePassengerListener savePassengerListener2) {
        this.savePassengerListener = savePassengerListener2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View inflate = ViewHelpersKt.inflate2(viewGroup, R.layout.quava_dex_delegate, viewGroup, false);
        // i tracks the id being fetched. When a lookup returns null, the ifs unwind without
        // assigning it again, so the throw reports that id. For example, with
        // item_expand_image_view absent, i ends as R.id.item_expand_image_view and the message
        // names that resource.
        int i = R.id.item_baggage_amount_text_view;
        // Order matters only for the error: the first absent view in this sequence is the one
        // reported, even if later ones are also missing.
        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_baggage_amount_text_view);
        if (cytavexTextView != null) {
            i = R.id.item_baggage_image_view;
            CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.item_baggage_image_view);
            if (cytavexImageView != null) {
                i = R.id.item_expand_image_view;
                CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.item_expand_image_view);
                if (cytavexImageView2 != null) {
                    i = R.id.item_passenger_baggage_limit_label_text_view;
                    CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_baggage_limit_label_text_view);
                    if (cytavexTextView2 != null) {
                        i = R.id.item_passenger_baggage_limit_text_view;
                        CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_baggage_limit_text_view);
                        if (cytavexTextView3 != null) {
                            i = R.id.item_passenger_birth_date_label_text_view;
                            CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_birth_date_label_text_view);
                            if (cytavexTextView4 != null) {
                                i = R.id.item_passenger_birth_date_text_view;
                                CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_birth_date_text_view);
                                if (cytavexTextView5 != null) {
                                    i = R.id.item_passenger_cabin_baggage_text_view;
                                    CytavexTextView cytavexTextView6 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_cabin_baggage_text_view);
                                    if (cytavexTextView6 != null) {
                                        i = R.id.item_passenger_cabin_baggage_title_text_view;
                                        CytavexTextView cytavexTextView7 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_cabin_baggage_title_text_view);
                                        if (cytavexTextView7 != null) {
                                            i = R.id.item_passenger_full_name_text_view;
                                            CytavexTextView cytavexTextView8 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_full_name_text_view);
                                            if (cytavexTextView8 != null) {
                                                i = R.id.item_passenger_info_expandable_layout;
                                                // The cast requires the view under this id to be an
                                                // ExpandableLayout or a subclass; a different type
                                                // raises ClassCastException instead of the
                                                // missing-view exception.
                                                ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(inflate, R.id.item_passenger_info_expandable_layout);
                                                if (expandableLayout != null) {
                                                    i = R.id.item_passenger_return_baggage_limit_text_view;
                                                    CytavexTextView cytavexTextView9 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_return_baggage_limit_text_view);
                                                    if (cytavexTextView9 != null) {
                                                        i = R.id.item_passenger_return_cabin_baggage_text_view;
                                                        CytavexTextView cytavexTextView10 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_return_cabin_baggage_text_view);
                                                        if (cytavexTextView10 != null) {
                                                            i = R.id.item_passenger_short_info_constraint_layout;
                                                            // Cast to ConstraintLayout; a wrong view type under
                                                            // this id fails with ClassCastException, not with
                                                            // the missing-view message below.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.item_passenger_short_info_constraint_layout);
                                                            if (constraintLayout != null) {
                                                                i = R.id.item_passenger_tc_no_label_text_view;
                                                                CytavexTextView cytavexTextView11 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_tc_no_label_text_view);
                                                                if (cytavexTextView11 != null) {
                                                                    i = R.id.item_passenger_tc_no_text_view;
                                                                    CytavexTextView cytavexTextView12 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_tc_no_text_view);
                                                                    if (cytavexTextView12 != null) {
                                                                        i = R.id.item_passenger_ticket_pnr_label_text_view;
                                                                        CytavexTextView cytavexTextView13 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_ticket_pnr_label_text_view);
                                                                        if (cytavexTextView13 != null) {
                                                                            i = R.id.item_passenger_ticket_pnr_text_view;
                                                                            CytavexTextView cytavexTextView14 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.item_passenger_ticket_pnr_text_view);
                                                                            if (cytavexTextView14 != null) {
                                                                                i = R.id.item_save_passenger_layout;
                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.item_save_passenger_layout);
                                                                                if (linearLayout != null) {
                                                                                    i = R.id.save_passenger_label_textview;
                                                                                    CytavexTextView cytavexTextView15 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.save_passenger_label_textview);
                                                                                    if (cytavexTextView15 != null) {
                                                                                        // The root is cast to MaterialCardView, so the
                                                                                        // layout's top element must be that type. The many
                                                                                        // CytavexTextView arguments must stay in
                                                                                        // PassengerItemBinding2's parameter order, because a
                                                                                        // swap between them would compile and bind the wrong
                                                                                        // text.
                                                                                        PassengerItemBinding2 passengerItemBinding2 = new PassengerItemBinding2((MaterialCardView) inflate, cytavexTextView, cytavexImageView, cytavexImageView2, cytavexTextView2, cytavexTextView3, cytavexTextView4, cytavexTextView5, cytavexTextView6, cytavexTextView7, cytavexTextView8, expandableLayout, cytavexTextView9, cytavexTextView10, constraintLayout, cytavexTextView11, cytavexTextView12, cytavexTextView13, cytavexTextView14, linearLayout, cytavexTextView15);
                                                                                        // Each call builds a fresh binding and holder;
                                                                                        // nothing is cached between calls.
                                                                                        PnrPassengerViewHolder passengerInfoViewHolder = new PnrPassengerViewHolder(passengerItemBinding2);
                                                                                        // Both listeners are copied by reference now, and a
                                                                                        // null listener is passed through unchanged if its
                                                                                        // setter has not yet been called.
                                                                                        passengerInfoViewHolder.savePassengerListener = this.savePassengerListener;
                                                                                        passengerInfoViewHolder.pnrActionListener = this.pnrActionListener;
                                                                                        return passengerInfoViewHolder;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Only forwards the context to BaseListAdapter; both listeners begin as null.
     */
    public QuavaDexDelegate(Context context) {
        super(context);
    }
}
