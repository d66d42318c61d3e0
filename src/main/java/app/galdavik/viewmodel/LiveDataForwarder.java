/*
 * Adapts an RxJava Consumer to a BaseLiveData, so each value the stream emits is stored with
 * setValue. The kind, fixed at construction, only selects the type the incoming value is cast to
 * before it is stored; the target and the path are the same for every kind.
 */
package app.galdavik.viewmodel;

import com.cytavex.androidside.domain.entity.GaldaVikDetails;
import com.cytavex.androidside.domain.entity.EmailValidation;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermResponse;
import com.cytavex.androidside.domain.model.FlightPriceCalendarResponseModel;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardResponse;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientResponse;
import com.cytavex.androidside.domain.model.MasterpassPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassResendOtpResponse;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionResponse;

import java.util.List;

import app.bus.BaseLiveData;

import io.reactivex.functions.Consumer;
public final class LiveDataForwarder implements Consumer {
    /**
     * Kinds 0 to 11 each name one value type; any other number takes the default branch.
     */
    public final int kind;
    public final BaseLiveData target;

    public LiveDataForwarder(BaseLiveData baseLiveData, int kind) {
        this.kind = kind;
        this.target = baseLiveData;
    }

    @Override // ui.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.setValue((Throwable) obj);
                return;
            case 1:
                this.target.setValue((List) obj);
                return;
            case 2:
                this.target.setValue((GaldaVikDetails) obj);
                return;
            case 3:
                this.target.setValue((MasterpassUpdateUserResponse) obj);
                return;
            case 4:
                this.target.setValue((EmailValidation) obj);
                return;
            case 5:
                this.target.setValue((HotelSearchTermResponse) obj);
                return;
            case 6:
                this.target.setValue((FlightPriceCalendarResponseModel) obj);
                return;
            case 7:
                this.target.setValue((MasterpassPurchaseResponse) obj);
                return;
            case 8:
                this.target.setValue((MasterpassValidateTransaction3DResponse) obj);
                return;
            case 9:
                this.target.setValue((MasterpassResendOtpResponse) obj);
                return;
            case 10:
                this.target.setValue((MasterpassValidateTransactionResponse) obj);
                return;
            case 11:
                this.target.setValue((MasterpassDeleteCardResponse) obj);
                return;
            default:
                this.target.setValue((MasterpassLinkCardToClientResponse) obj);
                return;
        }
    }
}
