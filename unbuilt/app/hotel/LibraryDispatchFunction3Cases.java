/*
 * Three-argument function reference whose kind field chooses how the arguments are read. Kind 9
 * builds an object from a size, a function and the receiver view's density and font scale, then
 * passes it with the view to a static call. Kind 10 forwards a payment method and selection to a
 * suspending call and keeps the coroutine result convention. Kind 11 and the default pass an
 * element to the receiver's onUndeliveredElement function with a coroutine context, and differ
 * only in whether the element arrives directly or wrapped. Every argument is cast inside its case,
 * so a mismatch fails there.
 */
package app.hotel;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.stripe.android.model.PaymentMethod;
import app.pricing2.SelectedPopularFilters;
import app.hotel.filter2.FilterOption;
import app.hotel.filter2.FilterRepository;
import app.hotel.filter2.FilterType;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// H: library function references (Compose drag shadow builder, Stripe CustomerSheet payment
// selection, kotlinx.coroutines channel undelivered-element handlers; kinds 9-11 and the default)
// split out of app.hotel.DispatchFunction3; the app builds kinds 0-8 (the hotel filter sheet's
// popular-filter and tracking callbacks), whose last kind now also takes the default
final class LibraryDispatchFunction3Cases {

	public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 9:
                // Kind 9 requires a null first argument; anything else throws ClassCastException.
                if (obj != null) {
                    throw new ClassCastException();
                }
                long size = ((o0.l_2) obj2).i();
                Function1 function = (Function1) obj3;
                View view = (I0.E_2) this.receiver;
                Resources resources = view.getContext().getResources();
                // Density and font scale both come from the view's own resources, so the values
                // follow that view's configuration.
                float density = resources.getDisplayMetrics().density;
                float fontScale = resources.getConfiguration().fontScale;
                c1.e_2 screenDensity = new c1.e_2(density, fontScale);
                l0.a_2 shadowBuilder = new l0.a_2(screenDensity, size, function);
                // Below API 24 the call throws a NullPointerException instead of reaching the
                // static call.
                if (Build.VERSION.SDK_INT < 24) {
                    throw null;
                }
                return I0.g0_2.INSTANCE.a(view, null, shadowBuilder);
            case 10:
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                tg.g_2 paymentSelection = (tg.g_2) obj2;
                Continuation continuation = (Continuation) obj3;
                Object result = com.stripe.android.customersheet.a_2.P((com.stripe.android.customersheet.a_2) this.receiver, paymentMethod, paymentSelection, continuation);
                // COROUTINE_SUSPENDED is returned as it is so the caller suspends; any completed
                // value is wrapped in kotlin.Result.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? new Result(result) : result;
            case 11:
                Throwable cause = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj3;
                Function1 onUndeliveredElement = ((uj.e_2) this.receiver).onUndeliveredElement;
                // The receiver must have an onUndeliveredElement function, or the null check
                // throws.
                Intrinsics.checkNotNull(onUndeliveredElement);
                ph.h_2.i(onUndeliveredElement, obj2, context);
                return Unit.INSTANCE;
            default:
                Throwable cause2 = (Throwable) obj;
                // Here the element arrives wrapped and must be unwrapped, and it must be non-null,
                // before the handler receives it.
                Object channelResult = ((uj.n_2) obj2).c();
                CoroutineContext context2 = (CoroutineContext) obj3;
                Function1 onUndeliveredElement2 = ((uj.e_2) this.receiver).onUndeliveredElement;
                Intrinsics.checkNotNull(onUndeliveredElement2);
                Object element = uj.n_2.b(channelResult);
                Intrinsics.checkNotNull(element);
                ph.h_2.i(onUndeliveredElement2, element, context2);
                return Unit.INSTANCE;
        }
    }
}
