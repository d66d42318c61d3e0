/*
 * Stateless one-argument function, shared as INSTANCE, that reads the additional info list from a
 * HotelOfferModel. It returns the list as the Object result that Function1 requires.
 */
package app.hotel.detail;

import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GetAdditionalInfoList extends Lambda implements Function1 {

    public static final GetAdditionalInfoList INSTANCE = new GetAdditionalInfoList();

    public GetAdditionalInfoList() {
        super(1);
    }

    /**
     * A null offer fails at checkNotNullParameter, and an argument of another type fails at the
     * cast.
     */
    @Override
    public final Object invoke(Object item) {
        HotelOfferModel hotelOfferModel = (HotelOfferModel) item;
        Intrinsics.checkNotNullParameter(hotelOfferModel, "it");
        List<KeyValueModelTwoType<String, Object>> additionalInfo = hotelOfferModel.getAdditionalInfo();
        // Throws when the offer carries no list, so the caller never has to handle null; an empty
        // list passes through unchanged.
        Intrinsics.checkNotNull(additionalInfo);
        return additionalInfo;
    }

}
