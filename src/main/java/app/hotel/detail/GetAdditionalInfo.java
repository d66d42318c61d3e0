/*
 * Stateless one-argument function that turns a HotelOfferModel into its list of additional info
 * entries. It is shared through the single INSTANCE and passed wherever a Function1 is expected.
 */
package app.hotel.detail;

import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GetAdditionalInfo extends Lambda implements Function1 {

    public static final GetAdditionalInfo INSTANCE = new GetAdditionalInfo();

    public GetAdditionalInfo() {
        super(1);
    }

    /**
     * Casts the argument, rejects a null offer through checkNotNullParameter, and returns the list
     * itself.
     */
    @Override
    public final Object invoke(Object item) {
        HotelOfferModel hotelOfferModel = (HotelOfferModel) item;
        Intrinsics.checkNotNullParameter(hotelOfferModel, "it");
        List<KeyValueModelTwoType<String, Object>> additionalInfo = hotelOfferModel.getAdditionalInfo();
        // A null list throws here, so a caller only ever receives a real list;
        // HasAdditionalInfoPredicate answers false for that same case instead.
        Intrinsics.checkNotNull(additionalInfo);
        return additionalInfo;
    }

}
