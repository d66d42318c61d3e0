/*
 * Handles three kinds of LiveData updates for the credit-card payment fragment, selected by the
 * which code. Code 0 receives a chosen installment option and applies it. Code 1 receives a list
 * of options to display. Any other code receives an error and shows a one-entry list paying the
 * full amount at once. Every branch writes into the fragment's state or views.
 */
package app.obdevik;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;

import java.util.ArrayList;
import java.util.List;

public final class InstallmentObserver implements Observer {
    /**
     * Fixed at construction; each observer instance handles only one of the three branches.
     */
    public final int which;

    public final FlightCreditCardPaymentFragment fragment;

    public InstallmentObserver(FlightCreditCardPaymentFragment flightCreditCardPaymentFragment, int which) {
        this.which = which;
        this.fragment = flightCreditCardPaymentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int which = this.which;
        FlightCreditCardPaymentFragment flightCreditCardPaymentFragment = this.fragment;
        switch (which) {
            case 0:
                InstallmentOption installmentOption = (InstallmentOption) obj;
                // A null option, or one without flightInstallmentDetail, is ignored, so the
                // previous selection stays in place.
                if (installmentOption == null || installmentOption.flightInstallmentDetail == null) {
                    return;
                }
                // The option is stored on the fragment before selectInstallment runs, so the
                // fragment's field already matches when that method executes.
                flightCreditCardPaymentFragment.selectedInstallmentOption = installmentOption;
                flightCreditCardPaymentFragment.selectInstallment(installmentOption);
                return;
            case 1:
                // The false flag is passed unchanged to showInstallmentFragment; the installment
                // list itself arrives as the observed value.
                flightCreditCardPaymentFragment.showInstallmentFragment((List) obj, false);
                return;
            default:
                Throwable error = (Throwable) obj;
                // On failure, fall back to a single full-amount installment.
                InstallmentOption singleInstallment = new InstallmentOption();
                // Both installmentAmount and totalAmount are set to the full payment amount, as
                // one installment of the whole sum. For example, a payment of 500 gives one
                // installment of 500 totalling 500.
                singleInstallment.installmentCount = 1;
                singleInstallment.installmentAmount = ((ObdeVikActivity) flightCreditCardPaymentFragment.getActivity()).getPaymentAmount();
                singleInstallment.totalAmount = ((ObdeVikActivity) flightCreditCardPaymentFragment.getActivity()).getPaymentAmount();
                // The selected position is reset to 0 to match the fallback list, which holds only
                // one entry.
                flightCreditCardPaymentFragment.session.selectedInstallmentPosition = 0;
                ArrayList arrayList = new ArrayList();
                arrayList.add(singleInstallment);
                flightCreditCardPaymentFragment.showInstallmentFragment(arrayList, false);
                return;
        }
    }
}
