/*
 * LiveData observer for the hotel card form's installment data, where type decides how the emitted
 * value is cast and handled.
 */
package app.payment;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.entity.InstallmentOption;

import java.util.List;

public final class InstallmentCallback implements Observer {
    public final int type;
    public final HotelCreditCardFragment owner;

    public InstallmentCallback(HotelCreditCardFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object reference) {
        Throwable error;
        List installmentOptions;
        InstallmentOption option;
        switch (this.type) {
            // Any type other than 0 or 1 treats the value as an error and falls back to the
            // default installment display.
            default: {
                error = (Throwable)reference;
                HotelCreditCardFragment.showDefaultInstallment(this.owner);
                break;
            }
            case 1: {
                installmentOptions = (List)reference;
                this.owner.showInstallmentOptions(installmentOptions, false);
                break;
            }
            case 0: {
                // Type 0: the chosen option is stored on the owner before selectInstallment
                // applies it.
                option = (InstallmentOption)reference;
                this.owner.selectedInstallment = option;
                this.owner.selectInstallment(option);
                break;
            }
        }
    }
}
