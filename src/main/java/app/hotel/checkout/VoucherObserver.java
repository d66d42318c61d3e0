/*
 * LiveData observer for HotelPaymentViewModel that routes by its construction index: 0 casts the
 * value to a voucher response and applies it, and any other index casts it to a list of terminal
 * user contacts. A value of the other type throws ClassCastException.
 */
package app.hotel.checkout;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.model.hotel.HotelVoucherResponse;

import java.util.List;

public final class VoucherObserver implements Observer {
    public final int index;
    public final HotelPaymentViewModel viewModel;

    public VoucherObserver(final HotelPaymentViewModel hotelPaymentViewModel, int n) {
        this.index = n;
        this.viewModel = hotelPaymentViewModel;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.index) {
            case 0: {
                HotelPaymentViewModel.applyVoucherResponse(viewModel, (HotelVoucherResponse) object);
                return;
            }
        }
        HotelPaymentViewModel.handleTerminalUserContacts(viewModel, (List) object);
    }
}
