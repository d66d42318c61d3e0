/*
 * Drives a list that mixes room price offers with cancellation policy rows, and each item's type
 * code selects the row. Type 0 builds a price row: seventeen child views are located and wrapped
 * in a binding and a price holder, which also gets the session, the night count and the current
 * click listener. Type 1 builds a policy row that gets the policy popup listener. Binding casts
 * each item back to the model its holder expects and hands it over. Any other type code, or a
 * price row missing a child view, throws while the holder is being created.
 */
package app.hotel.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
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

public final class HotelOffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each element's getItemType must agree with its class: 0 for HotelOfferModel and 1 for
     * CancellationPolicyItem, or binding fails on the cast.
     */
    private final List<ListItemKind2> items;
    /**
     * The night count handed to every price holder; it is fixed for the adapter's life.
     */
    private final int night;
    /**
     * Given to each policy holder. The constructor accepts a room offer holder here, which
     * therefore implements PolicyPopupListener.
     */
    private final PolicyPopupListener listener;
    private final CytavexSession mCytavexSession;
    @Nullable
    public PositionPairListener onListItemClickListener;

    /**
     * Stores references as given, so the list is shared and not copied. Later changes to it must
     * be followed by the RecyclerView change notifications.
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
        // Must return 0 or 1; any other value throws in onCreateViewHolder.
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other kind are left untouched, so only the two known holder classes
        // receive data.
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

        // Case 0 ends either with break after building the price holder or with the throw below,
        // so it never falls through into case 1.
        switch(viewType){
            case 0: {
                // Inflated without attaching; the RecyclerView adds the row to the parent itself.
                View offerView = ViewHelpersKt.inflate2(parent, R.layout.hotel_offers_adapter_2, parent, false);
                // Views are looked up in order; the id of the first missing one is reported
                int missingId = R.id.hotel_detail_quota_info;
                // A child of the wrong class throws ClassCastException here instead of reaching
                // the missing-view message.
                CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(offerView, R.id.hotel_detail_quota_info);
                if (firstText != null) {
                    // Example: if hotel_detail_quota_info is found but irrevocable_date_text is
                    // not, missingId already names irrevocable_date_text when the test below
                    // fails. Control then leaves every nested block for the throw.
                    missingId = R.id.irrevocable_date_text;
                    CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(offerView, R.id.irrevocable_date_text);
                    if (secondText != null) {
                        missingId = R.id.irrevocable_text;
                        CytavexTextView thirdText = (CytavexTextView) ViewBindings.findChildViewById(offerView, R.id.irrevocable_text);
                        if (thirdText != null) {
                            missingId = R.id.ll_room_info_container;
                            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(offerView, R.id.ll_room_info_container);
                            if (firstLayout != null) {
                                missingId = R.id.meal_icon;
                                CytavexImageView image = (CytavexImageView) ViewBindings.findChildViewById(offerView, R.id.meal_icon);
                                if (image != null) {
                                    missingId = R.id.number_of_day_text;
                                    CytavexTextView fourthText = (CytavexTextView) ViewBindings.findChildViewById(offerView, R.id.number_of_day_text);
                                    if (fourthText != null) {
                                        // The root is cast only after six children have been
                                        // found; a root that is not a ConstraintLayout throws
                                        // ClassCastException here. The root fills two slots of the
                                        // binding below.
                                        ConstraintLayout offerRoot = (ConstraintLayout) offerView;
                                        missingId = R.id.pension_chooice_text;
                                        CytavexTextView fifthText = (CytavexTextView) ViewBindings.findChildViewById(offerView, R.id.pension_chooice_text);
                                        if (fifthText != null) {
                                            missingId = R.id.pension_pay_at_hotel;
                                            CytavexTextView sixthText = (CytavexTextView) ViewBindings.findChildViewById(offerView, R.id.pension_pay_at_hotel);
                                            if (sixthText != null) {
                                                missingId = R.id.price_per_night_text;
                                                CytavexTextView seventhText = (CytavexTextView) ViewBindings.findChildViewById(offerView, R.id.price_per_night_text);
                                                if (seventhText != null) {
                                                    missingId = R.id.price_without_discount_text;
                                                    CytavexTextView eighthText = (CytavexTextView) ViewBindings.findChildViewById(offerView, R.id.price_without_discount_text);
                                                    if (eighthText != null) {
                                                        missingId = R.id.radio_button_selected_offer;
                                                        // The radio button lookup sits in the middle of the
                                                        // chain, so a missing button is reported only when
                                                        // every earlier view is present.
                                                        MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(offerView,
                                                                R.id.radio_button_selected_offer);
                                                        if (radioButton != null) {
                                                            missingId = R.id.select_room_button;
                                                            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(offerView, R.id.select_room_button);
                                                            if (secondLayout != null) {
                                                                missingId = R.id.time_accommodation_restriction_text;
                                                                CytavexTextView ninthText = (CytavexTextView) ViewBindings.findChildViewById(offerView,
                                                                        R.id.time_accommodation_restriction_text);
                                                                if (ninthText != null) {
                                                                    missingId = R.id.title_select_room_button;
                                                                    CytavexTextView tenthText = (CytavexTextView) ViewBindings.findChildViewById(offerView,
                                                                            R.id.title_select_room_button);
                                                                    if (tenthText != null) {
                                                                        missingId = R.id.total_price_linear_layout;
                                                                        LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(offerView,
                                                                                R.id.total_price_linear_layout);
                                                                        if (thirdLayout != null) {
                                                                            missingId = R.id.total_price_room_layout;
                                                                            LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(offerView,
                                                                                    R.id.total_price_room_layout);
                                                                            if (fourthLayout != null) {
                                                                                missingId = R.id.total_price_text;
                                                                                CytavexTextView eleventhText = (CytavexTextView) ViewBindings.findChildViewById(offerView,
                                                                                        R.id.total_price_text);
                                                                                if (eleventhText != null) {
                                                                                    // Arguments follow lookup order, with the root first
                                                                                    // and again right after fourthText. Swapping two
                                                                                    // views of the same class would still compile but
                                                                                    // would bind the wrong ones.
                                                                                    HotelRoomOfferBinding viewBound = new HotelRoomOfferBinding(offerRoot,
                                                                                            firstText, secondText, thirdText, firstLayout, image,
                                                                                            fourthText, offerRoot, fifthText, sixthText, seventhText,
                                                                                            eighthText, radioButton, secondLayout, ninthText, tenthText,
                                                                                            thirdLayout, fourthLayout, eleventhText);
                                                                                    // Every price holder shares the session and the
                                                                                    // night count held by the adapter.
                                                                                    RoomPriceViewHolder priceViewHolder = new RoomPriceViewHolder(viewBound, mCytavexSession, night);
                                                                                    // The listener reference is copied at creation, and
                                                                                    // the adapter never updates it on an existing
                                                                                    // holder.
                                                                                    priceViewHolder.onListItemClickListener = onListItemClickListener;
                                                                                    viewHolder0 = priceViewHolder;
                                                                                    // Leaves the switch with a complete holder. Without
                                                                                    // this break, control would fall out of the nested
                                                                                    // blocks to the missing-view throw below.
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
                // Reached only when a lookup returned null; the id kept in missingId is turned
                // into its resource name.
                String resourceName = offerView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1:
                View policyView = ViewHelpersKt.inflate2(parent, R.layout.hotel_offers_adapter, parent, false);
                // Policy rows need no lookups here; the holder receives its view and the popup
                // listener directly.
                viewHolder0 = new CancellationPolicyViewHolder(policyView, listener);
                break;
            default:
                // Raised for any view type other than 0 or 1, with the type number passed to the
                // error formatter.
                throw new RuntimeException( StringBuilderUtils.formatError(viewType, "Type is not matching"));
        }

        return viewHolder0;
    }
}
