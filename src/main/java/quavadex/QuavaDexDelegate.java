package quavadex;

import app.ticket.StringClickListener;
import app.binding.PassengerItemBinding2;
import app.ui.adapter.BaseListAdapter;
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
 * Creates passenger rows for a PNR list and gives each row the save and action listeners held at
 * that moment.
 */
public final class QuavaDexDelegate extends BaseListAdapter {
    private StringClickListener pnrActionListener;
    private passenger.SavePassengerListener savePassengerListener;

    /**
     * Replacing a listener here does not affect holders that have already been created.
     */
    public final void setPnrActionListener(StringClickListener stringClickListener) {
        this.pnrActionListener = stringClickListener;
    }

    public final void setSavePassengerListener(passenger.SavePassengerListener savePassengerListener2) {
        this.savePassengerListener = savePassengerListener2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // The view type n is not used; every row gets this one layout and a
        // PnrPassengerViewHolder.
        View inflate = ViewHelpersKt.inflate2(viewGroup, 2131558799, viewGroup, false);
        // i is set to the id of each view just before that view is looked up, so the exception at
        // the end names the first view that was not found; keep the two in step when adding or
        // reordering lookups.
        int i = 2131363799;
        // The checks are nested in the same order as the binding constructor's arguments, so no
        // binding is ever built while any required view is null.
        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131363799);
        if (cytavexTextView != null) {
            i = 2131363803;
            CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, 2131363803);
            if (cytavexImageView != null) {
                i = 2131363889;
                CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(inflate, 2131363889);
                if (cytavexImageView2 != null) {
                    i = 2131364012;
                    CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364012);
                    if (cytavexTextView2 != null) {
                        i = 2131364013;
                        CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364013);
                        if (cytavexTextView3 != null) {
                            i = 2131364014;
                            CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364014);
                            if (cytavexTextView4 != null) {
                                i = 2131364015;
                                CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364015);
                                if (cytavexTextView5 != null) {
                                    i = 2131364019;
                                    CytavexTextView cytavexTextView6 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364019);
                                    if (cytavexTextView6 != null) {
                                        i = 2131364020;
                                        CytavexTextView cytavexTextView7 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364020);
                                        if (cytavexTextView7 != null) {
                                            i = 2131364024;
                                            CytavexTextView cytavexTextView8 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364024);
                                            if (cytavexTextView8 != null) {
                                                i = 2131364025;
                                                ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(inflate, 2131364025);
                                                if (expandableLayout != null) {
                                                    i = 2131364027;
                                                    CytavexTextView cytavexTextView9 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364027);
                                                    if (cytavexTextView9 != null) {
                                                        i = 2131364028;
                                                        CytavexTextView cytavexTextView10 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364028);
                                                        if (cytavexTextView10 != null) {
                                                            i = 2131364031;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131364031);
                                                            if (constraintLayout != null) {
                                                                i = 2131364032;
                                                                CytavexTextView cytavexTextView11 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364032);
                                                                if (cytavexTextView11 != null) {
                                                                    i = 2131364033;
                                                                    CytavexTextView cytavexTextView12 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364033);
                                                                    if (cytavexTextView12 != null) {
                                                                        i = 2131364037;
                                                                        CytavexTextView cytavexTextView13 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364037);
                                                                        if (cytavexTextView13 != null) {
                                                                            i = 2131364038;
                                                                            CytavexTextView cytavexTextView14 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131364038);
                                                                            if (cytavexTextView14 != null) {
                                                                                i = 2131364051;
                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131364051);
                                                                                if (linearLayout != null) {
                                                                                    i = 2131365228;
                                                                                    CytavexTextView cytavexTextView15 = (CytavexTextView) ViewBindings.findChildViewById(inflate, 2131365228);
                                                                                    if (cytavexTextView15 != null) {
                                                                                        // The inflated root is cast to MaterialCardView; a
                                                                                        // different top element in the layout causes a
                                                                                        // ClassCastException here rather than the
                                                                                        // missing-view message.
                                                                                        PassengerItemBinding2 passengerItemBinding2 = new PassengerItemBinding2((MaterialCardView) inflate, cytavexTextView, cytavexImageView, cytavexImageView2, cytavexTextView2, cytavexTextView3, cytavexTextView4, cytavexTextView5, cytavexTextView6, cytavexTextView7, cytavexTextView8, expandableLayout, cytavexTextView9, cytavexTextView10, constraintLayout, cytavexTextView11, cytavexTextView12, cytavexTextView13, cytavexTextView14, linearLayout, cytavexTextView15);
                                                                                        PnrPassengerViewHolder passengerInfoViewHolder = new PnrPassengerViewHolder(passengerItemBinding2);
                                                                                        // Both listeners are read from this delegate only
                                                                                        // when the holder is created, so they must be set
                                                                                        // before rows are created; a listener still null at
                                                                                        // that moment stays null in that holder.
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
     * The context is only handed to the base adapter.
     */
    public QuavaDexDelegate(Context context) {
        super(context);
    }
}
