/*
 * Single click handler for the hotel ticket screen, whose kind, fixed at construction, selects the
 * action. The actions are sharing, opening in a browser, live support, reservation search, showing
 * the cancellation policy and downloading the invoice, all carried out through the hotel ticket
 * fragment.
 */
package app.bus.cancel;

import android.view.View;

import app.binding.HotelPnrSearchBinding;

import com.cytavex.androidside.presentation.activity.CytavexActivity;

import app.currency2.ChatHelper;

import kotlin.jvm.internal.Intrinsics;
public final class OwnerClickListener implements View.OnClickListener {
    public final int kind;
    public final HotelTicketFragment fragment;

    public OwnerClickListener(HotelTicketFragment hotelTicketFragment, int i) {
        this.kind = i;
        this.fragment = hotelTicketFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 2 and 4 make the same live support call with no user details. Any kind outside 0
        // to 5 downloads the invoice.
        switch (this.kind) {
            case 0:
                HotelTicketFragment.shareTicket(this.fragment);
                break;
            case 1:
                HotelTicketFragment.openTicketInBrowser(this.fragment);
                break;
            case 2:
                ChatHelper.openLiveSupport((CytavexActivity) this.fragment.getActivity(), null, null, null, null, "android-otelrezervasyonpnrsearchwebview");
                break;
            case 3:
                HotelTicketFragment hotelTicketFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hotelTicketFragment, "this$0");
                // Reads the email-or-phone field and the reservation number field at click time.
                // String.valueOf turns a null text into the literal word null, which is then
                // searched as given.
                hotelTicketFragment.getHotelTicketsViewModel().searchReservation(String.valueOf(hotelTicketFragment.binding.contentEmailAndPhoneNumberText.getText()), String.valueOf(hotelTicketFragment.binding.pnrHotelReservationNumberText.getText()));
                break;
            case 4:
                ChatHelper.openLiveSupport((CytavexActivity) this.fragment.getActivity(), null, null, null, null, "android-otelrezervasyonpnrsearchwebview");
                break;
            case 5:
                HotelTicketFragment.showCancellationPolicy(this.fragment);
                break;
            default:
                HotelTicketFragment.downloadInvoice(this.fragment);
                break;
        }
    }
}
