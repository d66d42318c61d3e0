/*
 * Binds one branded fare to a row of the seat-selection list and handles that row's buttons. bind
 * fills the titles, cancellation and change texts, ticket count, button backgrounds and price from
 * a GaldaVikBrandedFares, and attaches a DradeLorClickListener to each clickable view. Clicks come
 * back into selectFare, showDescription, decreaseTicketCount or increaseTicketCount, which edit
 * the stored brandedFares object in place, redraw count and price through updatePrice, and report
 * to CytavexSeatSelectionDradeLorLayout through the listener fields. Most of those fields are cast
 * and dereferenced without a null check, so they must be set before a click reaches the handlers.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.bus.BaseViewHolder;
import app.binding.DradeLorBinding;
import app.seat.ui.SeatDradeLorHandler;
import app.hotel.room.HotelRoomCallbacks;
import app.veldavex.ClickBlocker;
import app.dateoption.adapter.ClickDispatcher;
import com.cytavex.androidside.R;
import dradelor.BrandedFareWithSeatSelectionExpandForDetailListener;
import dradelor.SeatSelectionListener;
import dradelor.SelectBrandedFareListener;
import dradelor.SelectIncreaseListener;
import dradelor.SelectOtherFaresListener;
import dradelor.TicketSelectionConfirmListener;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import resources.ResourceHelper;
import app.localstorage.SharedPrefsStorage;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;
import com.cytavex.androidside.domain.entity.GaldaVikFeatures;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionDradeLorLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class DradeLorViewHolder extends BaseViewHolder {
    public BrandedFareWithSeatSelectionExpandForDetailListener dradeLorWithSeatSelectionExpandForDetailListener;
    public GaldaVikBrandedFares brandedFares;
    public SeatSelectionListener seatSelectionListener;
    public SelectBrandedFareListener selectBrandedFarelistener;
    public SelectIncreaseListener selectIncreaseListener;
    public SelectOtherFaresListener selectOtherFaresListener;
    public TicketSelectionConfirmListener ticketSelectionConfirmListener;
    /**
     * Text of totalPrice as produced by CurrencyFormatter in updatePrice; it is later split into
     * whole and fraction parts for display.
     */
    public String formattedPrice;
    /**
     * Copied from the fare in bind; when true, selectFare sends the fare code instead of building
     * a passenger list.
     */
    public boolean hasSeatSelection;
    /**
     * Flipped by toggleOtherFares to pick the up or down arrow on the other-fares text.
     */
    private boolean isShowAllBrandedFares;
    /**
     * Row index passed to selectTicket; starts at 1, is set from positionInt in bind and refreshed
     * from getAdapterPosition before each count change.
     */
    public int position;
    /**
     * Sent with onRangeChanged and onDradeLorSelected; nothing in this class changes it from its
     * initial 1.
     */
    public int fareIndex;
    /**
     * Set once the count reaches 4 in increaseTicketCount, cleared by decreaseTicketCount and by
     * bind for unselected rows; it gates the ticket-limit error message.
     */
    public boolean ticketCountLimitReached;
    /**
     * brandedFares.price times the ticket count, recomputed by updatePrice.
     */
    public double totalPrice;
    public final CytavexActivity activity;
    /**
     * Per-ticket price taken from the fare in bind; selectFare uses it for each Passenger and for
     * the final price.
     */
    public double unitPrice;
    private final DradeLorBinding mViewBinding;
    @Inject
    SharedPrefsStorage localStorage;
    /**
     * Used only in increaseTicketCount, with an argument of 1000, to decide together with the
     * limit flag whether the error message appears.
     */
    public final ClickBlocker clickBlocker;

    public DradeLorViewHolder(DradeLorBinding itemView) {
        super(itemView.getRoot());
        this.isShowAllBrandedFares = false;
        this.position = 1;
        this.fareIndex = 1;
        this.clickBlocker = new ClickBlocker();
        this.mViewBinding = itemView;
        // The item view's context must be a CytavexActivity or this cast throws; updatePrice and
        // the message calls read its session.
        this.activity = (CytavexActivity) this.itemView.getContext();
    }

    /**
     * Flips the expanded flag, shows the matching arrow on the other-fares text (the _2 drawable
     * while expanded), then hands the fares to applyFareSeatSelection on the handler's layout.
     */
    public static void toggleOtherFares(DradeLorViewHolder holder, GaldaVikBrandedFares fares) {
        holder.isShowAllBrandedFares = !holder.isShowAllBrandedFares;
        final AppCompatActivity activity = holder.activity;
        Drawable drawableUp = activity.getResources().getDrawable(R.drawable.ic_icon_hotel_total_price_2);
        Drawable drawableDown = activity.getResources().getDrawable(R.drawable.ic_icon_hotel_total_price);
        if (holder.isShowAllBrandedFares) {
            holder.mViewBinding.otherFaresTextViewId.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawableUp, (Drawable) null);
        } else {
            holder.mViewBinding.otherFaresTextViewId.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawableDown, (Drawable) null);
        }
        // selectOtherFaresListener is expected to be a SeatDradeLorHandler; any other
        // implementation fails this cast.
        SeatDradeLorHandler handler = (SeatDradeLorHandler) holder.selectOtherFaresListener;
        CytavexSeatSelectionDradeLorLayout.applyFareSeatSelection(handler.layout, fares);
    }

    /**
     * Lowers the count only while it is above 1, so 1 is the floor; each step relabels the count,
     * enables both buttons, reprices and notifies the layout through updateDradeLor. Example:
     * count 2 becomes 1, the price drops to one unit price, and the check below disables the
     * reduction button. At count 1 nothing changes, but selectTicket is still called.
     */
    public static void decreaseTicketCount(DradeLorViewHolder holder) {
        Context context = holder.activity;
        // Refreshed first so that selectTicket at the end receives the row's current adapter
        // position.
        holder.position = holder.getAdapterPosition();
        if (holder.brandedFares.ticketCount > 1) {
            GaldaVikBrandedFares currentFares = holder.brandedFares;
            currentFares.ticketCount = currentFares.ticketCount - 1;
            Spanned spannedBuyLabel = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("buy_label"), holder.brandedFares.ticketCount));
            holder.mViewBinding.dradeLorTicketCount.setText(spannedBuyLabel);
            Drawable backgroundEnable = ResourceHelper.DrawableLoader.getDrawable(context.getApplicationContext(), R.drawable.bg_background_enable);
            holder.mViewBinding.dradeLorReductionTicketButton.setBackgroundDrawable(backgroundEnable);
            Drawable increaseBackground = ResourceHelper.DrawableLoader.getDrawable(context.getApplicationContext(), R.drawable.bg_background_enable);
            holder.mViewBinding.dradeLorIncreaseTicketButton.setBackgroundDrawable(increaseBackground);
            holder.updatePrice();
            SeatDradeLorHandler fareHandler = (SeatDradeLorHandler) holder.selectBrandedFarelistener;
            CytavexSeatSelectionDradeLorLayout fareLayout = fareHandler.layout;
            GaldaVikBrandedFares selectedFares = holder.brandedFares;
            int adapterPosition = holder.getAdapterPosition();
            boolean isSelected = holder.brandedFares.isSelected;
            CytavexSeatSelectionDradeLorLayout.updateDradeLor(fareLayout, selectedFares, adapterPosition, isSelected);
        }

        // Runs even when no decrement happened, so a row already at 1 keeps its disabled reduction
        // button.
        if (holder.brandedFares.ticketCount < 2) {
            Drawable backgroundDisable = ResourceHelper.DrawableLoader.getDrawable(context.getApplicationContext(), R.drawable.bg_background_disable);
            holder.mViewBinding.dradeLorReductionTicketButton.setBackgroundDrawable(backgroundDisable);
        }

        // After this call the count is below 4 in every case, so the limit flag that gates the
        // error message is cleared.
        if (holder.ticketCountLimitReached) {
            holder.ticketCountLimitReached = false;
        }

        SeatDradeLorHandler increaseHandler = (SeatDradeLorHandler) holder.selectIncreaseListener;
        CytavexSeatSelectionDradeLorLayout increaseLayout = increaseHandler.layout;
        GaldaVikBrandedFares increaseFares = holder.brandedFares;
        int ticketCount = increaseFares.ticketCount;
        int currentPosition = holder.position;
        // Called on every click, whether or not the count changed, with the position saved at the
        // top.
        CytavexSeatSelectionDradeLorLayout.selectTicket(increaseLayout, increaseFares, currentPosition);
    }

    /**
     * Raises the count only from 1, 2 or 3, so 4 is the ceiling. Example: count 3 becomes 4, the
     * label and price update, and the block below disables the increase button and sets the limit
     * flag; a further click leaves the count at 4.
     */
    public static void increaseTicketCount(DradeLorViewHolder holder) {
        CytavexActivity activityLocal = holder.activity;
        holder.position = holder.getAdapterPosition();
        if (holder.brandedFares.ticketCount > 0 && holder.brandedFares.ticketCount <= 3) {
            GaldaVikBrandedFares currentFares = holder.brandedFares;
            currentFares.ticketCount = currentFares.ticketCount + 1;
            Spanned buyLabel = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("buy_label"), holder.brandedFares.ticketCount));
            holder.mViewBinding.dradeLorTicketCount.setText(buyLabel);
            Drawable backgroundEnable = ResourceHelper.DrawableLoader.getDrawable(activityLocal.getApplicationContext(), R.drawable.bg_background_enable);
            holder.mViewBinding.dradeLorReductionTicketButton.setBackgroundDrawable(backgroundEnable);
            holder.updatePrice();
            SeatDradeLorHandler fareHandler = (SeatDradeLorHandler) holder.selectBrandedFarelistener;
            CytavexSeatSelectionDradeLorLayout fareLayout = fareHandler.layout;
            GaldaVikBrandedFares selectedFares = holder.brandedFares;
            int adapterPosition = holder.getAdapterPosition();
            boolean isSelected = holder.brandedFares.isSelected;
            CytavexSeatSelectionDradeLorLayout.updateDradeLor(fareLayout, selectedFares, adapterPosition, isSelected);
        }

        // The flag is set only by an earlier call that reached 4, so the error can appear only on
        // a click made at the limit, and then only when clickBlocker.tryClick(1000) returns false.
        if (!holder.clickBlocker.tryClick(1000) && holder.ticketCountLimitReached) {
            activityLocal.showMessage(FlightTextUtils.getLocalizedHtml("ticket_count_error_message_content"), MessageStyle.ERROR, PartyRole.CLIENT, "");
        }

        // Four tickets is the maximum: the increase button gets the disabled background
        if (holder.brandedFares.ticketCount == 4) {
            // The reduction button is enabled again here, because a count of 4 can always be
            // lowered.
            Drawable background = ResourceHelper.DrawableLoader.getDrawable(activityLocal.getApplicationContext(), R.drawable.bg_background_enable);
            holder.mViewBinding.dradeLorReductionTicketButton.setBackgroundDrawable(background);
            background = ResourceHelper.DrawableLoader.getDrawable(activityLocal.getApplicationContext(), R.drawable.bg_background_disable);
            holder.mViewBinding.dradeLorIncreaseTicketButton.setBackgroundDrawable(background);
            holder.ticketCountLimitReached = true;
        }

        SeatDradeLorHandler increaseHandler = (SeatDradeLorHandler) holder.selectIncreaseListener;
        CytavexSeatSelectionDradeLorLayout increaseLayout = increaseHandler.layout;
        GaldaVikBrandedFares increaseFares = holder.brandedFares;
        int ticketCount = increaseFares.ticketCount;
        int position = holder.position;
        CytavexSeatSelectionDradeLorLayout.selectTicket(increaseLayout, increaseFares, position);
    }

    /**
     * Rebinds the row to a fare: resets the labels, derives visibility from the fare flags,
     * overwrites the cancellation and change texts from the feature list, prices the row and wires
     * the click listeners. The fare object is stored and later changed by the click handlers, so
     * rebinding the same object keeps its ticket count and selection.
     */
    @Override
    public void bind(Object object) {
        GaldaVikBrandedFares item = (GaldaVikBrandedFares) object;
        // The storage is read from the activity's own field rather than injected here.
        this.localStorage = ((CytavexActivity) this.itemView.getContext()).localStorage;
        // Both titles get their bare localized text first, so a recycled row does not keep the
        // previous fare's texts; the feature loop below may replace them.
        this.mViewBinding.dradeLorCancellationTitle.setText(FlightTextUtils.getLocalizedHtml("branded_fare_cancel_label"));
        this.mViewBinding.dradeLorChangeTitle.setText(FlightTextUtils.getLocalizedHtml("branded_fare_change_label"));
        this.brandedFares = item;
        // The adapter position is not used here; position comes from the fare's own positionInt.
        this.position = this.brandedFares.positionInt;
        if (this.brandedFares.visibility) {
            this.mViewBinding.otherFaresLayout.setVisibility(View.VISIBLE);
        } else {
            this.mViewBinding.otherFaresLayout.setVisibility(View.GONE);
        }

        // The info icon is shown only if some feature other than AMEN has a description, which is
        // the same test showDescription uses.
        Boolean hasDescription = false;

        for (GaldaVikFeatures feature : this.brandedFares.features) {
            if (!feature.name.equals("AMEN") && feature.description != null) {
                hasDescription = true;
                break;
            }
        }

        if (hasDescription) {
            this.mViewBinding.brandedInfoImgId.setVisibility(View.VISIBLE);
        } else {
            this.mViewBinding.brandedInfoImgId.setVisibility(View.GONE);
        }

        // A count of 0 is treated as 1, so the label, price and buttons never show zero tickets.
        if (this.brandedFares.ticketCount == 0) {
            this.brandedFares.ticketCount = 1;
        }

        // The first fare and a fare with a selected ticket keep their count and get the
        // highlighted background; any other fare is reset to one ticket, loses the limit flag and
        // has its background removed.
        if (this.brandedFares.isFirstDradeLor) {
            Drawable drawable = ResourceHelper.DrawableLoader.getDrawable(this.activity, R.drawable.bg_drawable);
            this.mViewBinding.galdaVikDradeLorContainer.setBackgroundDrawable(drawable);
        } else if (this.brandedFares.isSelectTicket) {
            Drawable selectedBackground = ResourceHelper.DrawableLoader.getDrawable(this.activity, R.drawable.bg_drawable);
            this.mViewBinding.galdaVikDradeLorContainer.setBackgroundDrawable(selectedBackground);
        } else {
            this.brandedFares.ticketCount = 1;
            this.ticketCountLimitReached = false;
            this.mViewBinding.galdaVikDradeLorContainer.setBackgroundResource(0);
        }

        if (this.brandedFares.isTransparent) {
            this.mViewBinding.unselectView.setVisibility(View.VISIBLE);
        } else {
            this.mViewBinding.unselectView.setVisibility(View.GONE);
        }

        this.unitPrice = item.price;
        // The assignment runs before the && test, so hasSeatSelection is updated on every bind.
        // The ticket counter is hidden only for a fare that has seat selection but no seat
        // selection method; otherwise it is shown and the layout's seatSelectionListener is told
        // it is ready.
        if ((this.hasSeatSelection = item.isHasSeatSelection) && !item.hasSeatSelectionMethod) {
            this.mViewBinding.ticketCountLayout.setVisibility(View.GONE);
        } else {
            this.mViewBinding.ticketCountLayout.setVisibility(View.VISIBLE);
            if (this.seatSelectionListener != null) {
                SeatDradeLorHandler seatHandler = (SeatDradeLorHandler) this.seatSelectionListener;
                CytavexSeatSelectionDradeLorLayout seatLayout = seatHandler.layout;
                seatLayout.seatSelectionListener.onReady();
            }
        }

        this.mViewBinding.dradeLorTitle.setText(item.name);
        Iterator<GaldaVikFeatures> featureIterator = item.features.iterator();

        while (featureIterator.hasNext()) {
            GaldaVikFeatures feature = featureIterator.next();
            String featureName = feature.name;
            int featureType = -1;
            // TransevrenOBUSSTD, PREF and REFU share the refund handling, AMEN sets the change
            // text from its description, and NREF marks the fare non-refundable; any other name
            // keeps -1.
            switch (featureName) {
                case "TransevrenOBUSSTD":
                    featureType = 0;
                    break;
                case "AMEN":
                    featureType = 1;
                    break;
                case "NREF":
                    featureType = 2;
                    break;
                case "PREF":
                    featureType = 3;
                    break;
                case "REFU":
                    featureType = 4;
                    break;
            }

            // Types 0, 3, 4 and 1 end with continue; type 2 and unknown names fall through to the
            // refund check below, so an NREF feature that is also refundable and allowed has its
            // non-refundable text replaced.
            switch (featureType) {
                case 0:
                case 3:
                case 4:
                    // The cancellation text says interruptible when a cutoff fee applies and
                    // seamless otherwise; every feature writes the same view, so the last matching
                    // feature in the list decides the text.
                    if (feature.isRefund && feature.allowed) {
                        if (feature.hasCutoffFee) {
                            Spanned spannedDescItem = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("branded_fare_cancel_label"), FlightTextUtils.getLocalizedHtml("branded_fare_interruptible_cancellation_label")));
                            this.mViewBinding.dradeLorCancellationTitle.setText(spannedDescItem);
                        } else {
                            Spanned spannedCancelLabel = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("branded_fare_cancel_label"), FlightTextUtils.getLocalizedHtml("branded_fare_seamless_cancellation_label")));
                            this.mViewBinding.dradeLorCancellationTitle.setText(spannedCancelLabel);
                        }
                    }
                    continue;
                case 1:
                    Spanned spannedChangeLabel = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("branded_fare_change_label"), feature.description));
                    this.mViewBinding.dradeLorChangeTitle.setText(spannedChangeLabel);
                    continue;
                case 2:
                    Spanned spannedCancelLabel2 = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("branded_fare_cancel_label"), FlightTextUtils.getLocalizedHtml("hotel_detail_is_not_refundable_text")));
                    this.mViewBinding.dradeLorCancellationTitle.setText(spannedCancelLabel2);
            }

            if (feature.isRefund && feature.allowed) {
                if (feature.hasCutoffFee) {
                    Spanned spannedCancelFeeLabel = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("branded_fare_cancel_label"), FlightTextUtils.getLocalizedHtml("branded_fare_interruptible_cancellation_label")));
                    this.mViewBinding.dradeLorCancellationTitle.setText(spannedCancelFeeLabel);
                } else {
                    Spanned spannedSeamlessCancelLabel = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("branded_fare_cancel_label"), FlightTextUtils.getLocalizedHtml("branded_fare_seamless_cancellation_label")));
                    this.mViewBinding.dradeLorCancellationTitle.setText(spannedSeamlessCancelLabel);
                }
            }
        }

        // Built after the count was normalized above, so the label shows at least 1.
        Spanned spannedBuy = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("buy_label"), this.brandedFares.ticketCount));
        this.mViewBinding.dradeLorTicketCount.setText(spannedBuy);

        this.updatePrice();
        Drawable drawable;
        // The test holds for any count of 1 or more, so both buttons start enabled and the two
        // checks below disable one end. Example: count 1 disables reduction, count 4 disables
        // increase, and counts 2 and 3 keep both enabled.
        if (this.brandedFares.ticketCount > 0 && this.brandedFares.ticketCount <= 3 || this.brandedFares.ticketCount > 1) {
            drawable = ResourceHelper.DrawableLoader.getDrawable(this.activity.getApplicationContext(), R.drawable.bg_background_enable);
            this.mViewBinding.dradeLorReductionTicketButton.setBackgroundDrawable(drawable);
            drawable = ResourceHelper.DrawableLoader.getDrawable(this.activity.getApplicationContext(), R.drawable.bg_background_enable);
            this.mViewBinding.dradeLorIncreaseTicketButton.setBackgroundDrawable(drawable);
        }

        if (this.brandedFares.ticketCount < 2) {
            drawable = ResourceHelper.DrawableLoader.getDrawable(this.activity.getApplicationContext(), R.drawable.bg_background_disable);
            this.mViewBinding.dradeLorReductionTicketButton.setBackgroundDrawable(drawable);
        }

        if (this.brandedFares.ticketCount > 3) {
            drawable = ResourceHelper.DrawableLoader.getDrawable(this.activity.getApplicationContext(), R.drawable.bg_background_disable);
            this.mViewBinding.dradeLorIncreaseTicketButton.setBackgroundDrawable(drawable);
        }

        // New listeners are created on each bind, so every action id refers to this holder and its
        // current fare.
        this.mViewBinding.galdaVikDradeLorContainer.setOnClickListener(new DradeLorClickListener(this, 0));
        this.mViewBinding.dradeLorReductionTicketButton.setOnClickListener(new DradeLorClickListener(this,1));
        this.mViewBinding.dradeLorIncreaseTicketButton.setOnClickListener(new DradeLorClickListener(this,2));
        this.mViewBinding.dradeLorPriceButton.setOnClickListener(new DradeLorClickListener(this,3));
        this.mViewBinding.dradeLorPriceNextButton.setOnClickListener(new DradeLorClickListener(this,4));
        this.mViewBinding.dradeLorTitleLayout.setOnClickListener(new DradeLorClickListener(this,5));
        this.mViewBinding.brandedInfoImgId.setOnClickListener(new DradeLorClickListener(this,6));
        // This uses a different dispatcher than DradeLorClickListener; the 3 here is unrelated
        // to its action id 3.
        this.mViewBinding.otherFaresLayout.setOnClickListener(new ClickDispatcher(this,3,item));
    }

    /**
     * Parses the description with the legacy HTML mode on Android N and later and with the
     * one-argument call below that; when no non-AMEN feature has a description, no message is
     * shown.
     */
    public final void showDescription() {
        Spanned description = null;
        // The last non-AMEN feature with a description wins
        for (GaldaVikFeatures feature : this.brandedFares.features) {
            if (!feature.name.equals("AMEN") && feature.description != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    description = Html.fromHtml(feature.description, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    description = Html.fromHtml(feature.description);
                }
            }
        }

        if (description != null) {
            this.activity.showMessage(description, MessageStyle.INFO, PartyRole.SERVICE);
        }

    }

    /**
     * Marks the fare as chosen and reports it to the layout. The back-button listener first gets
     * the adapter position and fareIndex; without seat selection, one adult Passenger per ticket
     * at unitPrice is sent and count times unitPrice is stored as the session's final price, while
     * with seat selection only fareIndex and the fare code are sent. selectTicket and
     * updateDradeLor then refresh the layout.
     */
    public final void selectFare() {
        ((SeatDradeLorHandler)this.dradeLorWithSeatSelectionExpandForDetailListener).layout.sendDradeLorDataForBackButtonListener.onRangeChanged(this.getAdapterPosition(), fareIndex);
        this.brandedFares.isSelected = true;
        TicketSelectionConfirmListener confirmListener;
        if (!this.hasSeatSelection) {
            // Example: ticket count 3 and unit price 25.0 give three Passenger entries of 25.0 and
            // a final price of 75.0.
            List<Passenger> passengerList = new ArrayList<>();

            for(int i = 0; i < this.brandedFares.ticketCount; ++i) {
                Passenger passenger = new Passenger(this.unitPrice, "Adult");
                passengerList.add(passenger);
            }

            // The final price is written to the session even when no confirm listener is set, and
            // the activity must be a RalriBexActivity for that cast.
            double finalPrice = this.brandedFares.ticketCount * this.unitPrice;
            confirmListener = this.ticketSelectionConfirmListener;
            if (confirmListener != null) {
                HotelRoomCallbacks confirmCallbacks = (HotelRoomCallbacks)confirmListener;
                ((CytavexSeatSelectionDradeLorLayout)confirmCallbacks.target).ticketSelectionTransferListener.onPassengersSelected(passengerList);
            }

            ((RalriBexActivity)this.activity).session.finalPrice = finalPrice;
        } else {
            confirmListener = this.ticketSelectionConfirmListener;
            if (confirmListener != null) {
                HotelRoomCallbacks confirmCallbacks = (HotelRoomCallbacks)confirmListener;
                // On this path no passenger list or final price is produced; only fareIndex and
                // the fare code are passed on.
                String code = this.brandedFares.code;
                ((CytavexSeatSelectionDradeLorLayout)confirmCallbacks.target).ticketSelectionTransferListener.onDradeLorSelected(fareIndex, code);
            }
        }

        SeatDradeLorHandler increaseHandler = (SeatDradeLorHandler)this.selectIncreaseListener;
        // selectTicket gets getPosition here, while the count handlers pass the position saved
        // from getAdapterPosition.
        CytavexSeatSelectionDradeLorLayout.selectTicket(increaseHandler.layout, this.brandedFares, this.getPosition());
        // isSelected was set to true above, so this flip leaves it false unless the fare has seat
        // selection without a method; updateDradeLor below receives that final value.
        if (!this.hasSeatSelection || this.brandedFares.hasSeatSelectionMethod) {
            GaldaVikBrandedFares currentFares = this.brandedFares;
            currentFares.isSelected = !currentFares.isSelected;
        }

        SelectBrandedFareListener dradeLorListener = this.selectBrandedFarelistener;
        SeatDradeLorHandler fareHandler = (SeatDradeLorHandler)dradeLorListener;
        CytavexSeatSelectionDradeLorLayout fareLayout = fareHandler.layout;
        GaldaVikBrandedFares selectedFares = this.brandedFares;
        int currentPosition = this.getPosition();
        boolean isSelected = this.brandedFares.isSelected;
        CytavexSeatSelectionDradeLorLayout.updateDradeLor(fareLayout, selectedFares, currentPosition, isSelected);
    }

    /**
     * Computes the row total and writes it to the price views along with the currency symbol.
     * Example: price 12.5 and 3 tickets give totalPrice 37.5, while a count of 0 keeps the single
     * price.
     */
    public final void updatePrice() {
        this.totalPrice = this.brandedFares.price;
        if (this.brandedFares.ticketCount != 0) {
            this.totalPrice = this.brandedFares.price * (double)this.brandedFares.ticketCount;
        }

        // When the symbol goes on the left, SAR and JOD use currencySymbolDradeLor and other
        // currencies use engCurrencySymbolDradeLor; when it goes on the right,
        // currencySymbolDradeLor is used.
        if (!this.activity.session.activeLanguage.currenciesSymbolOnRight) {
            if (this.activity.session.currencyReferenceCode.equals("SAR") || this.activity.session.currencyReferenceCode.equals("JOD")) {
                this.mViewBinding.currencySymbolDradeLor.setVisibility(View.VISIBLE);
                this.mViewBinding.engCurrencySymbolDradeLor.setVisibility(View.GONE);
                this.mViewBinding.currencySymbolDradeLor.setText(this.activity.session.currencySymbol);
            } else {
                this.mViewBinding.currencySymbolDradeLor.setVisibility(View.GONE);
                this.mViewBinding.engCurrencySymbolDradeLor.setVisibility(View.VISIBLE);
                this.mViewBinding.engCurrencySymbolDradeLor.setText(this.activity.session.currencySymbol);
            }
        } else {
            this.mViewBinding.currencySymbolDradeLor.setVisibility(View.VISIBLE);
            this.mViewBinding.engCurrencySymbolDradeLor.setVisibility(View.GONE);
            this.mViewBinding.currencySymbolDradeLor.setText(this.activity.session.currencySymbol);
        }

        // EUR and a missing currency use the euro format and TRY uses the optional-symbol format;
        // any other currency is converted and rounded, then shown with 0 digits when the session
        // currency is TL or TRY and with 2 digits otherwise.
        if (this.brandedFares.currency != null) {
            String currency = this.brandedFares.currency;
            switch (currency) {
                case "EUR":
                    this.formattedPrice = CurrencyFormatter.formatEuroAmount(this.totalPrice);
                    break;
                case "TRY":
                    this.formattedPrice = CurrencyFormatter.formatOptionalSymbol(this.totalPrice, true);
                    break;
                default:
                    if (!this.activity.session.currencyReferenceCode.equals("TL") && !this.activity.session.currencyReferenceCode.equals("TRY")) {
                        this.formattedPrice = CurrencyFormatter.formatWithDigits(2, CurrencyFormatter.convertAndRound(this.totalPrice, this.brandedFares.currency));
                    } else {
                        this.formattedPrice = CurrencyFormatter.formatWithDigits(0, CurrencyFormatter.convertAndRound(this.totalPrice, this.brandedFares.currency));
                    }
            }
        } else {
            this.formattedPrice = CurrencyFormatter.formatEuroAmount(this.totalPrice);
        }

        // For sessions not in TRY or TL the price is split on a comma, or on a dot when the app
        // language is en-US. The split must yield at least two parts, because index 1 is read.
        // Example: if formattedPrice were 1.234,50 in a language other than en-US, the title shows
        // 1.234 and the fraction shows .50 followed by a space.
        if (!this.activity.session.currencyReferenceCode.equals("TRY") && !this.activity.session.currencyReferenceCode.equals("TL")) {
            String[] priceParts;
            if (!this.activity.session.selectedAppLanguage.equals("en-US")) {
                priceParts = this.formattedPrice.split("\\,");
            } else {
                priceParts = this.formattedPrice.split("\\.");
            }

            String beforeFraction = priceParts[0];
            this.mViewBinding.dradeLorPriceButtonTitle.setText(beforeFraction);
            if (!priceParts[1].isEmpty()) {
                // The fraction is always prefixed with a dot, whichever separator the split used.
                String afterFraction = "." + priceParts[1];
                this.mViewBinding.dradeLorPriceButtonFractionTitle.setText(afterFraction + " ");
            }
        } else {
            this.mViewBinding.dradeLorPriceButtonTitle.setText(this.formattedPrice);
            this.mViewBinding.dradeLorPriceButtonFractionTitle.setVisibility(View.GONE);
        }

    }
}
