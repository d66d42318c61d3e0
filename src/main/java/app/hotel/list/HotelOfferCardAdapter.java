package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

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

/**
 * Adapter for room offer cards; every holder is given the session and the current item click
 * listener.
 */
public final class HotelOfferCardAdapter extends BaseListAdapter {
    private final CytavexSession mSession;
    /**
     * Read once per holder when it is created, so set it before the list inflates rows; holders
     * made earlier keep the old value.
     */
    @Nullable
    public HotelOfferActionListener onItemClickListener;

    public HotelOfferCardAdapter(@NotNull Context context, @NotNull CytavexSession cytavexSession) {
        super(context);
        this.mSession = cytavexSession;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int vt) {

        // The card layout root must be a MaterialCardView, which the binding cast below relies on.
        View view = ViewHelpersKt.inflate2(parent, 2131558811, parent, false);
        // Views are looked up in order; the id of the first missing one is reported
        int missingId = 2131362410;
        ConstraintLayout firstContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362410);
        if (firstContainer != null) {
            missingId = 2131362802;
            // Looked up as a plain View, so any view type with this id is accepted.
            View plainView = ViewBindings.findChildViewById(view, 2131362802);
            if (plainView != null) {
                missingId = 2131363516;
                CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131363516);
                if (firstText != null) {
                    missingId = 2131363677;
                    SliderView slider = (SliderView) ViewBindings.findChildViewById(view, 2131363677);
                    if (slider != null) {
                        missingId = 2131364201;
                        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364201);
                        if (firstLayout != null) {
                            missingId = 2131364552;
                            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364552);
                            if (secondLayout != null) {
                                missingId = 2131364605;
                                CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131364605);
                                if (secondText != null) {
                                    missingId = 2131364892;
                                    LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364892);
                                    if (thirdLayout != null) {
                                        missingId = 2131364930;
                                        CytavexTextView thirdText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131364930);
                                        if (thirdText != null) {
                                            missingId = 2131365065;
                                            CytavexRecyclerView firstList = (CytavexRecyclerView) ViewBindings.findChildViewById(view, 2131365065);
                                            if (firstList != null) {
                                                missingId = 2131365066;
                                                CytavexRecyclerView secondList = (CytavexRecyclerView) ViewBindings.findChildViewById(view,
                                                        2131365066);
                                                if (secondList != null) {
                                                    missingId = 2131365164;
                                                    CytavexTextView fourthText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131365164);
                                                    if (fourthText != null) {
                                                        missingId = 2131365304;
                                                        CytavexTextView fifthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                2131365304);
                                                        if (fifthText != null) {
                                                            missingId = 2131365307;
                                                            LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                    2131365307);
                                                            if (fourthLayout != null) {
                                                                missingId = 2131365418;
                                                                ConstraintLayout secondContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                        2131365418);
                                                                if (secondContainer != null) {
                                                                    missingId = 2131365686;
                                                                    CytavexTextView sixthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                            2131365686);
                                                                    if (sixthText != null) {
                                                                        missingId = 2131365726;
                                                                        CytavexTextView seventhText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                                2131365726);
                                                                        if (seventhText != null) {
                                                                            missingId = 2131365786;
                                                                            CytavexTextView eighthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                                    2131365786);
                                                                            if (eighthText != null) {
                                                                                missingId = 2131365793;
                                                                                CytavexTextView ninthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                                        2131365793);
                                                                                if (ninthText != null) {
                                                                                    missingId = 2131365857;
                                                                                    LinearLayout fifthLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                            2131365857);
                                                                                    if (fifthLayout != null) {
                                                                                        missingId = 2131365864;
                                                                                        CytavexTextView tenthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                                                2131365864);
                                                                                        if (tenthText != null) {
                                                                                            // Reached only when all twenty child lookups
                                                                                            // succeeded.
                                                                                            RoomDetailBinding roomDetailBinding = new RoomDetailBinding((MaterialCardView) view,
                                                                                                    firstContainer, plainView, firstText, slider, firstLayout,
                                                                                                    secondLayout, secondText, thirdLayout, thirdText, firstList,
                                                                                                    secondList, fourthText, fifthText, fourthLayout, secondContainer,
                                                                                                    sixthText, seventhText, eighthText, ninthText, fifthLayout,
                                                                                                    tenthText);
                                                                                            RoomOfferViewHolder roomOfferViewHolder = new RoomOfferViewHolder(roomDetailBinding, this.mSession);
                                                                                            // The listener is copied now; a later change to the
                                                                                            // adapter field does not reach this holder.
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
        // Only reached when a lookup failed; the message carries the resource name of the missing
        // id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
