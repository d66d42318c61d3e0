package app.payment.ui;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cytavex.androidside.domain.entity.InstallmentOption;

public final class SharedInstallmentViewModel extends ViewModel {
    private final MutableLiveData _sharedData = new MutableLiveData();
    private final MutableLiveData _updatePricesharedData = new MutableLiveData();

    /**
     * Returns the mutable holder itself, so observers can also set values.
     */
    public final MutableLiveData getSharedData() {
        return this._sharedData;
    }

    public final MutableLiveData getUpdatePricesharedData() {
        return this._updatePricesharedData;
    }

    /**
     * The chosen option goes to _sharedData only; _updatePricesharedData is left unchanged.
     */
    public final void selectInstallment(InstallmentOption data) {
        this._sharedData.setValue(data);
    }

    /** The chosen option (what selectInstallment sets), as the bus card step observes it. */
    public final LiveData<InstallmentOption> getInstallmentSelection() {
        return this._sharedData;
    }

    /** The name the installment screen uses for selectInstallment. */
    public final void setSelectedInstallment(InstallmentOption data) {
        selectInstallment(data);
    }

}
