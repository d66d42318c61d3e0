/*
 * Dispatches a one-argument call by its kind number. Most cases cast p0 to the type that kind
 * expects, check it with Intrinsics.checkNotNullParameter where the target takes a non-null value,
 * call one method on the stored receiver cast to its own class, and return Unit.INSTANCE. A few
 * cases instead return the receiver's own result, or work one out themselves: case 7 as a Boolean,
 * case 26 as a focus result. A receiver or argument of the wrong class for its kind fails with a
 * ClassCastException at the cast.
 */
package app.hotel;

import com.stripe.android.payments.PaymentFlowResult$Unvalidated;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.model.Country;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.LinkActivity;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.stripe.android.view.ShippingInfoWidget;
// H: Stripe Link/PaymentSheet/CustomerSheet, Compose focus/key and coroutine function references (callbackIds 2-15, 19-28, default) split out of app.hotel.DispatchingFunction1; the app builds 0, 1, 16-18
final class LibraryFunctionRefCases {

    // cases of public final Object invoke(Object p0) (H: Stripe Link/PaymentSheet/CustomerSheet, Compose focus/key and coroutine function references (callbackIds 2-15, 19-28, default) split out of app.hotel.DispatchingFunction1; the app builds 0, 1, 16-18)
    void cases50() {
        // Any kind without its own case, such as 16, 17 or 18, lands in the default branch, which
        // casts p0 to ResolvableString.
        switch (kind) {
            case 2:
                // The wrapper's a() yields the KeyEvent. The receiver's h result is returned as it
                // is, not Unit.
                KeyEvent event = ((z0.c_2) p0).a();
                return ((H.h1_2) this.receiver).h(event);
            case 3:
                PaymentSelection selection = (PaymentSelection) p0;
                ((Gg.r_2) this.receiver).b(selection);
                return Unit.INSTANCE;
            case 4:
                Function1 function = (Function1) p0;
                Intrinsics.checkNotNullParameter(function, "p0");
                ((Hg.p) (Hg.B_2) this.receiver).i(function);
                return Unit.INSTANCE;
            case 5:
                ((Hg.p) (Hg.B_2) this.receiver).g((ResolvableString) p0);
                return Unit.INSTANCE;
            case 6:
                ((I0.E_2) this.receiver).X((kotlin.jvm.functions.Function0) p0);
                return Unit.INSTANCE;
            case 7:
                int i = ((n0.d_2) p0).j();
                I0.E_2 f = (I0.E_2) this.receiver;
                f.getClass();
                // The two direction values from n0.d_2.b() and n0.d_2.c() are answered FALSE at
                // once. Because of this they never reach the conversion below, which throws when
                // it has no mapping.
                if (i == n0.d_2.b() || i == n0.d_2.c()) {
                    return Boolean.FALSE;
                }
                // n0.i_2.c turns the direction into the int that FocusFinder takes. A null result
                // counts as a broken state and throws, rather than being read as "no move".
                Number directionNumber = n0.i_2.c(i);
                if (directionNumber == null) {
                    throw new IllegalStateException("Invalid focus direction");
                }
                int intValue = directionNumber.intValue();
                o0.h_2 focusedRect = f.P();
                // When the receiver reports a focused rectangle, that rectangle, converted to an
                // android.graphics.Rect, is the search origin. Otherwise the search starts from
                // the child that findFocus returns.
                Rect rect = focusedRect != null ? Tf.Q_2.J(focusedRect) : null;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View findNextFocus = null;
                boolean moved;
                if (rect == null) {
                    findNextFocus = focusFinder.findNextFocus(f, f.findFocus(), intValue);
                } else {
                    findNextFocus = focusFinder.findNextFocusFromRect(f, rect, intValue);
                }
                // With no candidate view, focus stays put and the case returns FALSE. Otherwise
                // n0.i_2.b attempts the move toward that view, and its outcome becomes the result.
                if (findNextFocus == null) {
                    moved = false;
                } else {
                    moved = n0.i_2.b(findNextFocus, intValue, rect);
                }
                return Boolean.valueOf(moved);
            case 8:
                Ug.r_2 value = (Ug.r_2) p0;
                Intrinsics.checkNotNullParameter(value, "p0");
                ((Ug.l1_2) this.receiver).t(value);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((Mf.j_2) p0, "p0");
                ((com.stripe.android.customersheet.a_2) this.receiver).U((Mf.j_2) p0);
                return Unit.INSTANCE;
            case 10:
                String j = (String) p0;
                // X's return value goes back to the caller in place of Unit.
                return ((com.stripe.android.customersheet.a_2) this.receiver).X(j);
            case 11:
                boolean enabled = ((Boolean) p0).booleanValue();
                ((Qh.r_2) this.receiver).z(enabled);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((String) p0, "p0");
                ((Qh.W_2) this.receiver).x((String) p0);
                return Unit.INSTANCE;
            case 13:
                String email = (String) p0;
                Intrinsics.checkNotNullParameter(email, "p0");
                ((Qh.o0_2) this.receiver).E(email);
                return Unit.INSTANCE;
            // This case does the same as case 13: both forward the checked string to E on the same
            // receiver class.
            case 14:
                String email2 = (String) p0;
                Intrinsics.checkNotNullParameter(email2, "p0");
                ((Qh.o0_2) this.receiver).E(email2);
                return Unit.INSTANCE;
            case 15:
                Qh.z1_2 classneededtoinit = (Qh.z1_2) p0;
                Intrinsics.checkNotNullParameter(classneededtoinit, "p0");
                ((Qh.y1_2) this.receiver).t(classneededtoinit);
                return Unit.INSTANCE;
            case 19:
                hg.p param0 = (hg.p) p0;
                ((Ug.G_2) this.receiver).b(param0);
                return Unit.INSTANCE;
            case 20:
                LinkConfiguration classneededtoinit5 = (LinkConfiguration) p0;
                Intrinsics.checkNotNullParameter(classneededtoinit5, "p0");
                ((LinkActivity) this.receiver).p(classneededtoinit5);
                return Unit.INSTANCE;
            case 21:
                LinkActivityResult classneededtoinit6 = (LinkActivityResult) p0;
                Intrinsics.checkNotNullParameter(classneededtoinit6, "p0");
                ((LinkActivity) this.receiver).j(classneededtoinit6);
                return Unit.INSTANCE;
            case 22:
                Vf.c_2 classneededtoinit7 = (Vf.c_2) p0;
                Intrinsics.checkNotNullParameter(classneededtoinit7, "p0");
                ((com.stripe.android.link.b_2) this.receiver).K(classneededtoinit7);
                return Unit.INSTANCE;
            case 23:
                Intent param4 = (Intent) p0;
                ((PaymentAuthWebViewActivity) this.receiver).startActivity(param4);
                return Unit.INSTANCE;
            case 24:
                Throwable p = (Throwable) p0;
                PaymentAuthWebViewActivity pawAuh = (PaymentAuthWebViewActivity) this.receiver;
                // A non-null Throwable is the failure path. It logs an AUTH_WEB_VIEW_FAILURE event
                // built from the application context and calls A() on q(). It then sets RESULT_OK
                // (-1) with an Intent carrying the extras of a PaymentFlowResult$Unvalidated, made
                // from q().u(), the value 2, the wrapped exception, true and 113. A null Throwable
                // only calls z().
                if (p != null) {
                    pawAuh.getClass();
                    Context applicationContext = pawAuh.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    Q6.c_2.J(Og.f_2.b(Og.k_2.Companion, applicationContext), Og.h_2.AUTH_WEB_VIEW_FAILURE, StripeException.a_2.a(p), null, 4);
                    pawAuh.q().A();
                    i = 2;
                    int mask = 113;
                    boolean cancelable = true;
                    PaymentFlowResult$Unvalidated pfru = PaymentFlowResult$Unvalidated.a(pawAuh.q().u(), i, StripeException.a_2.a(p), cancelable, mask);
                    Intent resultIntent = new Intent().putExtras(pfru.b());
                    Intrinsics.checkNotNullExpressionValue(resultIntent, "putExtras(...)");
                    pawAuh.setResult(-1, resultIntent);
                } else {
                    pawAuh.q().z();
                }
                // finish() runs on both paths, so any result must already be set above for the
                // caller to receive it.
                pawAuh.finish();
                return Unit.INSTANCE;
            case 25:
                Country param6 = (Country) p0;
                Intrinsics.checkNotNullParameter(param6, "p0");
                ShippingInfoWidget sIW = (ShippingInfoWidget) this.receiver;
                int ssA = ShippingInfoWidget.$stable;
                // c on the widget receives the Country chosen in p0.
                sIW.c(param6);
                return Unit.INSTANCE;
            case 26:
                int focusDirection = ((n0.d_2) p0).j();
                g1.H_2 holder = (g1.H_2) this.receiver;
                holder.getClass();
                View view = Ti.f_2.o(holder);
                androidx.compose.ui.focus.e_2 result;
                // Only move focus into the view when it does not already hold it.
                if (!view.isFocused() && !view.hasFocus()) {
                    n0.m_2 focusOwner = ((I0.E_2) Ye.s_2.i0(holder)).getFocusOwner();
                    View ownerView = (View) Ye.s_2.i0(holder);
                    // n0.i_2.b tries to move focus into the view in the converted direction,
                    // starting from the rectangle that Ti.f_2.n gives. Success maps to e_2.b() and
                    // failure to e_2.a(). A view that already holds focus also gets e_2.b().
                    if (n0.i_2.b(view, n0.i_2.c(focusDirection), Ti.f_2.n(focusOwner, ownerView, view))) {
                        result = androidx.compose.ui.focus.e_2.b();
                    } else {
                        result = androidx.compose.ui.focus.e_2.a();
                    }
                } else {
                    result = androidx.compose.ui.focus.e_2.b();
                }
                return result;
            case 27:
                int direction = ((n0.d_2) p0).j();
                // The receiver's N0 answer for the direction is returned unchanged.
                return ((g1.H_2) this.receiver).N0(direction);
            case 28:
                coroutines.jobs.N0_2 srcNode = (coroutines.jobs.N0_2) p0;
                Intrinsics.checkNotNullParameter(srcNode, "p0");
                ((rh.e_2) this.receiver).b0(srcNode);
                return Unit.INSTANCE;
            // Falls through for every kind not listed above, so a p0 of another type fails here
            // with a ClassCastException.
            default:
                ResolvableString msg = (ResolvableString) p0;
                ((rh.e_2) this.receiver).X(msg);
                return Unit.INSTANCE;
        }
    }

}
