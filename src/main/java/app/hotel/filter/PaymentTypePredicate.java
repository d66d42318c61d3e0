/*
 * Tests whether a hotel search result's first payment option has paymentType 6, using one shared
 * stateless INSTANCE. A null list, an empty list or a null first element all give false, and
 * options after the first are never looked at.
 */
package app.hotel.filter;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.PaymentOptions;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PaymentTypePredicate extends Lambda implements Function1 {
    public static final PaymentTypePredicate INSTANCE = new PaymentTypePredicate();

    public PaymentTypePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HotelSearchHotelResponseModel it = (HotelSearchHotelResponseModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        List<PaymentOptions> paymentOptions = it.paymentOptions;
        // matches stays false unless the list exists and its first element passes the check.
        boolean matches = false;
        if (paymentOptions != null) {
            PaymentOptions firstOption = CollectionsKt.firstOrNull(paymentOptions);
            if (firstOption != null && firstOption.paymentType == 6) {
                matches = true;
            }
        }
        return matches;
    }
}
