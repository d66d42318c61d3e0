/*
 * Creates the card holders for a list of hotel room offers. Each card is inflated from one layout,
 * then twenty-one child views are looked up one at a time in a fixed order. Only when all of them
 * are present are they packed into a binding and wrapped in a room offer holder, which also gets
 * the session and the click listener current at that moment. If any lookup fails, control drops
 * straight to the end, where the id recorded for the failing lookup is turned into its resource
 * name and thrown in a NullPointerException.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.smarteist.autoimageslider.SliderView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding.RoomDetailBinding;
import app.hotel.roomselection.RoomOfferViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

public final class HotelOfferCardAdapter extends BaseListAdapter {
    /**
     * The same session object is handed to every holder this adapter creates.
     */
    private final CytavexSession mSession;
    /**
     * Public, and read only in onCreateViewHolder. A holder keeps the listener it saw when it was
     * created, so assign this before the list first lays out; later changes reach only holders
     * created afterwards.
     */
    @Nullable
    public HotelOfferActionListener onItemClickListener;

    /**
     * The context goes to the list base class; the session is kept for the holders.
     */
    public HotelOfferCardAdapter(@NotNull Context context, @NotNull CytavexSession cytavexSession) {
        super(context);
        this.mSession = cytavexSession;
    }

    /**
     * The view type is not consulted; every position gets the same card holder.
     */
    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int vt) {

        // Inflates without attaching, because the RecyclerView attaches the row itself once the
        // holder is returned.
        View view = ViewHelpersKt.inflate2(parent, R.layout.hotel_offer_card_adapter, parent, false);
        // Views are looked up in order; the id of the first missing one is reported
        int missingId = R.id.card_price_background_container;
        // A child that exists but has a different class makes this cast throw ClassCastException.
        // Only an absent child reaches the missing-view message at the end.
        ConstraintLayout firstContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.card_price_background_container);
        if (firstContainer != null) {
            // Example: the container is found but divider1 is missing. missingId is now divider1,
            // the next test fails, and every enclosing block is skipped down to the throw, whose
            // message then ends with the resource name of divider1.
            missingId = R.id.divider1;
            View plainView = ViewBindings.findChildViewById(view, R.id.divider1);
            if (plainView != null) {
                missingId = R.id.hotel_min_offer_text_label;
                // Text views are required just as much as containers. A layout variant that drops
                // one of them would fail here on every row.
                CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.hotel_min_offer_text_label);
                if (firstText != null) {
                    missingId = R.id.image_view_pager_hotel_detail;
                    SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.image_view_pager_hotel_detail);
                    if (slider != null) {
                        missingId = R.id.layout_state_textview_container;
                        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_state_textview_container);
                        if (firstLayout != null) {
                            missingId = R.id.next_image_hotel_detail;
                            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.next_image_hotel_detail);
                            if (secondLayout != null) {
                                // If both number_of_day_text and total_price_text are missing,
                                // only number_of_day_text is reported, because its failure ends
                                // the chain first.
                                missingId = R.id.number_of_day_text;
                                CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.number_of_day_text);
                                if (secondText != null) {
                                    missingId = R.id.previous_image_hotel_detail;
                                    LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.previous_image_hotel_detail);
                                    if (thirdLayout != null) {
                                        missingId = R.id.price_without_discount_text;
                                        CytavexTextView thirdText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.price_without_discount_text);
                                        if (thirdText != null) {
                                            missingId = R.id.recycler_view_room_price_choice;
                                            // The card holds two nested lists. Both must exist in
                                            // the layout whatever data an offer later brings,
                                            // since presence is checked before any binding
                                            // happens.
                                            CytavexRecyclerView firstList = (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_room_price_choice);
                                            if (firstList != null) {
                                                missingId = R.id.recycler_view_room_selection_features;
                                                CytavexRecyclerView secondList = (CytavexRecyclerView) ViewBindings.findChildViewById(view,
                                                        R.id.recycler_view_room_selection_features);
                                                if (secondList != null) {
                                                    missingId = R.id.room_offers_options_text;
                                                    CytavexTextView fourthText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.room_offers_options_text);
                                                    if (fourthText != null) {
                                                        missingId = R.id.see_all_room_detail_text;
                                                        CytavexTextView fifthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                R.id.see_all_room_detail_text);
                                                        if (fifthText != null) {
                                                            // Lookups continue in the same pattern. The order
                                                            // only affects which id is reported when several are
                                                            // missing, since the first absent one in this order
                                                            // stops the chain.
                                                            missingId = R.id.select_room_button;
                                                            LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.select_room_button);
                                                            if (fourthLayout != null) {
                                                                missingId = R.id.slider_container_room_detail;
                                                                ConstraintLayout secondContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                        R.id.slider_container_room_detail);
                                                                // The slider's container and the page-state text are
                                                                // checked separately from the slider found earlier.
                                                                // findChildViewById searches below the root, so
                                                                // their nesting inside the card can change as long
                                                                // as every id stays within it.
                                                                if (secondContainer != null) {
                                                                    missingId = R.id.textview_slider_page_state;
                                                                    CytavexTextView sixthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                            R.id.textview_slider_page_state);
                                                                    if (sixthText != null) {
                                                                        missingId = R.id.time_accommodation_restriction_text;
                                                                        CytavexTextView seventhText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                                R.id.time_accommodation_restriction_text);
                                                                        if (seventhText != null) {
                                                                            missingId = R.id.title_room_selection;
                                                                            CytavexTextView eighthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.title_room_selection);
                                                                            if (eighthText != null) {
                                                                                missingId = R.id.title_select_room_button;
                                                                                CytavexTextView ninthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.title_select_room_button);
                                                                                if (ninthText != null) {
                                                                                    missingId = R.id.total_price_linear_layout;
                                                                                    LinearLayout fifthLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                            R.id.total_price_linear_layout);
                                                                                    if (fifthLayout != null) {
                                                                                        missingId = R.id.total_price_text;
                                                                                        CytavexTextView tenthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                                                R.id.total_price_text);
                                                                                        if (tenthText != null) {
                                                                                            // The root itself must be a MaterialCardView, or
                                                                                            // this cast throws. The other views are passed in
                                                                                            // lookup order after the root; swapping two views of
                                                                                            // the same class would still compile but would bind
                                                                                            // the wrong ones.
                                                                                            RoomDetailBinding roomDetailBinding = new RoomDetailBinding((MaterialCardView) view,
                                                                                                    firstContainer, plainView, firstText, slider, firstLayout,
                                                                                                    secondLayout, secondText, thirdLayout, thirdText, firstList,
                                                                                                    secondList, fourthText, fifthText, fourthLayout, secondContainer,
                                                                                                    sixthText, seventhText, eighthText, ninthText, fifthLayout,
                                                                                                    tenthText);
                                                                                            // Every holder receives the same session object.
                                                                                            RoomOfferViewHolder roomOfferViewHolder = new RoomOfferViewHolder(roomDetailBinding, this.mSession);
                                                                                            // The listener reference is copied at creation time,
                                                                                            // and this adapter never updates it on an existing
                                                                                            // holder.
                                                                                            roomOfferViewHolder.onItemClickListener = this.onItemClickListener;

                                                                                            return roomOfferViewHolder;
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
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package-qualified name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing here means a holder is never built with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
