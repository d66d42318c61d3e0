/*
 * Renders one Passenger row with two parts. The first is a numbered heading built from the adapter
 * position. The second is a parenthesized detail line showing the seat number or, when there is
 * none, a type and room label from getPassengerLabel. At the end, the item view's selected state
 * is copied onto the root layout and both text views. getPassengerLabel is public and static, so
 * the label can be built without a holder.
 */
package app.payment.holder;

import app.bus.BaseViewHolder;
import app.currency2.LocaleUtils;
import app.currency2.LocalizationHelper;
import app.binding.PassengerItemBinding;

import android.text.TextUtils;

import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

public final class PassengerViewHolder extends BaseViewHolder
{
    private final PassengerItemBinding paymentPassengerViewBinding;

    public PassengerViewHolder(PassengerItemBinding paymentPassengerViewBinding)
    {
        super(paymentPassengerViewBinding.getRootView());

        this.paymentPassengerViewBinding = paymentPassengerViewBinding;

        // The context is cast to CytavexActivity but never kept, so this holder only works inside
        // that activity; any other host throws ClassCastException here.
        CytavexActivity context = (CytavexActivity) this.itemView.getContext();
    }

    @Override
    public void bind(Object model)
    {
        Passenger passenger = (Passenger) model;

        Boolean isHotel = passenger.isHotel;
        // A null isHotel leaves the heading text as it was; true and false pick the guest or
        // passenger wording.
        if (isHotel != null)
        {
            if (!isHotel)
            {
                // The number is the adapter position plus one, so the first row reads "1. "
                // followed by the localized word; the current locale also decides how the digits
                // are formatted.
                paymentPassengerViewBinding.itemPassengerTextView.setText(String.format(LocaleUtils.getCurrentLocale(), "%d. %s", getAdapterPosition() + 1, LocalizationHelper.getLocalizedHtml("passenger")));
            }
            else
            {
                paymentPassengerViewBinding.itemPassengerTextView.setText(String.format(LocaleUtils.getCurrentLocale(), "%d. %s", getAdapterPosition() + 1, LocalizationHelper.getLocalizedHtml("guess")));
            }
        }

        // A seat number takes priority over any type label; "%d" needs seat to be an integral
        // number, and seat 12 gives "(label 12)".
        if (passenger.seat != null)
        {
            paymentPassengerViewBinding.itemPassengerSeatTextView.setText(String.format(LocaleUtils.getCurrentLocale(), "(%s %d)", LocalizationHelper.getLocalizedHtml("bus_payment_journey_seat_info_seat_number_label"), passenger.seat));
        }
        else if (passenger.isHotel != null)
        {
            // The hotel path passes true, so the label can come back empty when showGuestType is
            // false and there is no room number.
            String passengerTypeText = getPassengerLabel(passenger, true);
            if (!TextUtils.isEmpty(passengerTypeText))
            {
                paymentPassengerViewBinding.itemPassengerSeatTextView.setText(String.format(LocaleUtils.getCurrentLocale(), "(%s)", passengerTypeText));
            }
            else
            {
                // The text is cleared explicitly so a recycled row does not keep the previous
                // passenger's detail.
                paymentPassengerViewBinding.itemPassengerSeatTextView.setText("");
            }
        }
        else
        {
            // With no seat and no isHotel flag, the label is built in non-hotel mode, so a type
            // word is always produced.
            paymentPassengerViewBinding.itemPassengerSeatTextView.setText(String.format(LocaleUtils.getCurrentLocale(), "(%s)", getPassengerLabel(passenger, false)));
        }

        // The item view's selected flag is set outside bind; it is pushed to each child so their
        // own selected-state styling follows the row.
        paymentPassengerViewBinding.itemPassengerRootLayout.setSelected(itemView.isSelected());
        paymentPassengerViewBinding.itemPassengerTextView.setSelected(itemView.isSelected());
        paymentPassengerViewBinding.itemPassengerSeatTextView.setSelected(itemView.isSelected());
    }

    /**
     * The type word is computed only outside hotel payment or when showGuestType is set; otherwise
     * it is empty. type must be non-null in that case because equals is called on it, and the
     * comparison is case-sensitive. A room number, if present, is put in front in both modes, so
     * room 2 and type "Adult" give "2. " + room word + " " + adult word. With an empty type word,
     * the result ends in a space.
     */
    public static String getPassengerLabel(Passenger passenger, boolean hotelPayment)
    {
        String passengerLabel;
        if (!hotelPayment || passenger.showGuestType)
        {
            if (passenger.type.equals("Adult"))
            {
                passengerLabel = LocalizationHelper.getLocalizedHtml("passenger_adult");
            }
            else if (passenger.type.equals("Student"))
            {
                passengerLabel = LocalizationHelper.getLocalizedHtml("passenger_student");
            }
            else if (passenger.type.equals("Infant"))
            {
                passengerLabel = LocalizationHelper.getLocalizedHtml("passenger_infant");
            }
            else if (passenger.type.equals("Child") && hotelPayment)
            {
                if (passenger.showOrderNumber)
                {
                    // No space follows the dot here, so childOrder 1 gives "1." directly followed
                    // by the child word.
                    passengerLabel = passenger.childOrder + "." + LocalizationHelper.getLocalizedHtml("passenger_child");
                }
                else
                {
                    passengerLabel = LocalizationHelper.getLocalizedHtml("passenger_child");
                }
            }
            else if (passenger.type.equals("Child"))
            {
                passengerLabel = LocalizationHelper.getLocalizedHtml("passenger_child");
            }
            else if (passenger.type.equals("Elderly"))
            {
                passengerLabel = LocalizationHelper.getLocalizedHtml("passenger_elderly");
            }
            else
            {
                // Any type not matched above, including one with different letter case, gets the
                // unknown label.
                passengerLabel = LocalizationHelper.getLocalizedHtml("passenger_unknown");
            }
        }
        else
        {
            passengerLabel = "";
        }

        if (passenger.roomNumber != null)
        {
            return passenger.roomNumber + ". " + LocalizationHelper.getLocalizedHtml("passenger_room") + " " + passengerLabel;
        }
        else
        {
            return passengerLabel;
        }
    }
}
