package app.hotel.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.List;

import app.binding.HotelRoomOfferBinding;
import app.hotel.roomselection.CancellationPolicyViewHolder;
import app.hotel.roomselection.PolicyPopupListener;
import app.hotel.roomselection.RoomOfferViewHolder;
import app.hotel.roomselection.RoomPriceViewHolder;
import app.pricing2.CancellationPolicyItem;
import app.ui.filter.ViewHelpersKt;
import app.ui.modules.ListItemKind2;
import app.util.StringBuilderUtils;

/**
 * Adapter with two row kinds: view type 0 is a room price offer and 1 is a cancellation policy;
 * any other type throws when a holder is created.
 */
public final class HotelOffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ListItemKind2> items;
    /**
     * The night count is passed unchanged to every price view holder.
     */
    private final int night;
    private final PolicyPopupListener listener;
    private final CytavexSession mCytavexSession;
    /**
     * Read only when a price holder is created, so it must be set before rows are inflated;
     * holders created earlier keep the old value, possibly null.
     */
    @Nullable
    public PositionPairListener onListItemClickListener;

    /**
     * The item list is kept by reference, so changes to it show up only after the adapter is
     * notified.
     */
    public HotelOffersAdapter(final List<ListItemKind2> roomOffers, final RoomOfferViewHolder listener,
                              final CytavexSession cytavexSession, int night) {
        this.items = roomOffers;
        this.listener = listener;
        this.mCytavexSession = cytavexSession;
        this.night = night;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type decides the view type, so an item reporting 0 must be a
        // HotelOfferModel and one reporting 1 a CardRepository, or the casts in onBindViewHolder
        // fail.
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class picks the cast; a holder of any other kind is left unbound.
        if (holder instanceof RoomPriceViewHolder) {
            RoomPriceViewHolder viewHolder = ((RoomPriceViewHolder) holder);
            HotelOfferModel item = (HotelOfferModel) items.get(position);
            viewHolder.showOffer(item);
        } else if (holder instanceof CancellationPolicyViewHolder) {
            CancellationPolicyViewHolder viewHolder = ((CancellationPolicyViewHolder) holder);
            CancellationPolicyItem item = (CancellationPolicyItem) items.get(position);
            viewHolder.bindPolicy(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder0;

        switch(viewType){
            case 0: {
                // Type 0 inflates the offer layout and requires every child below; a missing one
                // ends in the exception after the nested checks.
                View offerView = ViewHelpersKt.inflate2(parent, 2131558810, parent, false);
                // Views are looked up in order; the id of the first missing one is reported
                int missingId = 2131363482;
                CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(offerView, 2131363482);
                if (firstText != null) {
                    missingId = 2131363761;
                    CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(offerView, 2131363761);
                    if (secondText != null) {
                        missingId = 2131363762;
                        CytavexTextView thirdText = (CytavexTextView) ViewBindings.findChildViewById(offerView, 2131363762);
                        if (thirdText != null) {
                            missingId = 2131364265;
                            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(offerView, 2131364265);
                            if (firstLayout != null) {
                                missingId = 2131364436;
                                CytavexImageView image = (CytavexImageView) ViewBindings.findChildViewById(offerView, 2131364436);
                                if (image != null) {
                                    missingId = 2131364605;
                                    CytavexTextView fourthText = (CytavexTextView) ViewBindings.findChildViewById(offerView, 2131364605);
                                    if (fourthText != null) {
                                        // The offer layout root must be a ConstraintLayout, or
                                        // this cast throws ClassCastException.
                                        ConstraintLayout offerRoot = (ConstraintLayout) offerView;
                                        missingId = 2131364819;
                                        CytavexTextView fifthText = (CytavexTextView) ViewBindings.findChildViewById(offerView, 2131364819);
                                        if (fifthText != null) {
                                            missingId = 2131364820;
                                            CytavexTextView sixthText = (CytavexTextView) ViewBindings.findChildViewById(offerView, 2131364820);
                                            if (sixthText != null) {
                                                missingId = 2131364926;
                                                CytavexTextView seventhText = (CytavexTextView) ViewBindings.findChildViewById(offerView, 2131364926);
                                                if (seventhText != null) {
                                                    missingId = 2131364930;
                                                    CytavexTextView eighthText = (CytavexTextView) ViewBindings.findChildViewById(offerView, 2131364930);
                                                    if (eighthText != null) {
                                                        missingId = 2131365012;
                                                        MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(offerView,
                                                                2131365012);
                                                        if (radioButton != null) {
                                                            missingId = 2131365307;
                                                            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(offerView, 2131365307);
                                                            if (secondLayout != null) {
                                                                missingId = 2131365726;
                                                                CytavexTextView ninthText = (CytavexTextView) ViewBindings.findChildViewById(offerView,
                                                                        2131365726);
                                                                if (ninthText != null) {
                                                                    missingId = 2131365793;
                                                                    CytavexTextView tenthText = (CytavexTextView) ViewBindings.findChildViewById(offerView,
                                                                            2131365793);
                                                                    if (tenthText != null) {
                                                                        missingId = 2131365857;
                                                                        LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(offerView,
                                                                                2131365857);
                                                                        if (thirdLayout != null) {
                                                                            missingId = 2131365863;
                                                                            LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(offerView,
                                                                                    2131365863);
                                                                            if (fourthLayout != null) {
                                                                                missingId = 2131365864;
                                                                                CytavexTextView eleventhText = (CytavexTextView) ViewBindings.findChildViewById(offerView,
                                                                                        2131365864);
                                                                                if (eleventhText != null) {
                                                                                    HotelRoomOfferBinding viewBound = new HotelRoomOfferBinding(offerRoot,
                                                                                            firstText, secondText, thirdText, firstLayout, image,
                                                                                            fourthText, offerRoot, fifthText, sixthText, seventhText,
                                                                                            eighthText, radioButton, secondLayout, ninthText, tenthText,
                                                                                            thirdLayout, fourthLayout, eleventhText);
                                                                                    // The shared listener field is copied into each new
                                                                                    // holder at creation time.
                                                                                    RoomPriceViewHolder priceViewHolder = new RoomPriceViewHolder(viewBound, mCytavexSession, night);
                                                                                    priceViewHolder.onListItemClickListener = onListItemClickListener;
                                                                                    viewHolder0 = priceViewHolder;
                                                                                    // The break is reached only when every view was
                                                                                    // found; otherwise control falls out of the nested
                                                                                    // ifs to the throw below.
                                                                                    break;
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
                // missingId holds the id of the first lookup that returned null.
                String resourceName = offerView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1:
                // Policy rows need no child lookups here; the holder is given the raw view and the
                // popup listener.
                View policyView = ViewHelpersKt.inflate2(parent, 2131558763, parent, false);
                viewHolder0 = new CancellationPolicyViewHolder(policyView, listener);
                break;
            default:
                // Any view type other than 0 or 1 fails here, so new item types need a case of
                // their own.
                throw new RuntimeException( StringBuilderUtils.formatError(viewType, "Type is not matching"));
        }

        return viewHolder0;
    }
}
