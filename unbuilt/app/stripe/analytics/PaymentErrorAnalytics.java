/*
 * Maps a throwable to a short analytics string: a StripeException supplies its own value through
 * a(), any IOException becomes "ioException", and everything else becomes "unknown". A null
 * argument throws NullPointerException.
 */
package app.stripe.analytics;

import com.stripe.android.core.exception.StripeException;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public abstract class PaymentErrorAnalytics {
    private static final String DEFAULT_ANALYTICS_MESSAGE = "unknown";
    private static final String IO_EXCEPTION_ANALYTICS_MESSAGE = "ioException";

    public static final String toAnalyticsMessage(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        return th instanceof StripeException ? ((StripeException) th).a() : th instanceof IOException ? IO_EXCEPTION_ANALYTICS_MESSAGE : "unknown";
    }
}
