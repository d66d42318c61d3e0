/*
 * Adapts an RxJava Consumer to a SingleEventLiveData: each emitted value is stored with setValue
 * after a cast chosen by the kind fixed at construction.
 */
package app.galdavik.viewmodel;

import com.cytavex.androidside.domain.entity.hotel.HotelDeepLinkConvertModel;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;
import com.cytavex.androidside.domain.model.hotel.HotelCommentResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoResponseModel;

import java.util.List;

import app.bus.SingleEventLiveData;

import io.reactivex.functions.Consumer;
public final class ViewModelForwarder implements Consumer {
    /**
     * Kinds 0 to 5 each name one value type; any other number is treated as a
     * HotelProductInfoResponseModel.
     */
    public final int kind;
    public final SingleEventLiveData target;

    public ViewModelForwarder(SingleEventLiveData singleEventLiveData, int kind) {
        this.kind = kind;
        this.target = singleEventLiveData;
    }

    @Override // ui.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.setValue((List) obj);
                return;
            case 1:
                this.target.setValue((Throwable) obj);
                return;
            case 2:
                this.target.setValue((String) obj);
                return;
            case 3:
                this.target.setValue((LastInstallmentDataResponse) obj);
                return;
            case 4:
                this.target.setValue((HotelDeepLinkConvertModel) obj);
                return;
            case 5:
                this.target.setValue((HotelCommentResponseModel) obj);
                return;
            default:
                this.target.setValue((HotelProductInfoResponseModel) obj);
                return;
        }
    }
}
