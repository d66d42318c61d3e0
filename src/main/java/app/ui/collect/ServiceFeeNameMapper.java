/*
 * Turns an AdditionalServiceFee into its name string, shared as the singleton one-argument
 * function INSTANCE.
 */
package app.ui.collect;

import com.cytavex.androidside.car.data.model.AdditionalServiceFee;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ServiceFeeNameMapper extends Lambda implements Function1 {
    public static final ServiceFeeNameMapper INSTANCE = new ServiceFeeNameMapper();

    public ServiceFeeNameMapper() {
        // An arity of 1 matches the single argument taken by invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AdditionalServiceFee it = (AdditionalServiceFee) obj;
        // A null fee is rejected with an exception before its name is read.
        Intrinsics.checkNotNullParameter(it, "it");
        // String.valueOf turns a null name into the text "null" rather than failing.
        return String.valueOf(it.getName());
    }
}
