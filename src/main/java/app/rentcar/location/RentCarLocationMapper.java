/*
 * A stateless one-argument function that turns a domain RentCarLocation into a list
 * RentCarLocationItem; the shared INSTANCE is what the dialog applies to each location.
 */
package app.rentcar.location;

import com.cytavex.androidside.domain.entity.RentCarLocation;

import locationmodel.RentCarLocationItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RentCarLocationMapper extends Lambda implements Function1  {
    public static final RentCarLocationMapper INSTANCE = new RentCarLocationMapper();

    public RentCarLocationMapper() {
        // The 1 is the function's arity, matching Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a RentCarLocation throws ClassCastException.
        RentCarLocation location = (RentCarLocation) obj;
        return new RentCarLocationItem(location);
    }
}
