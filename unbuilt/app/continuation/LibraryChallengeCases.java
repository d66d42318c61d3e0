/*
 * Runs one callback body chosen by kind. Each case casts the captured and extra values, and for
 * some kinds the argument it, to the types that kind expects. It then updates state, calls a
 * delegate, or builds and returns a new object. State-updating cases return Unit.INSTANCE, while
 * factory-style cases return the object they create. Cases share nothing with each other:
 * everything they touch comes from the two captured fields and the argument. The creator must
 * therefore pair each kind with values of the matching types.
 */
package app.continuation;

import C.H0_2;
import Cj.f_2;
import Ih.M0_2;
import Ih.R0_2;
import N.X1_2;
import O0.B_2;
import O0.m_2;
import O0.v_2;
import O0.y_2;
import Qg.o_2;
import Qh.F_2;
import Qh.V0_2;
import Qh.o0_2;
import Qh.x0_2;
import Qh.y1_2;
import Si.Z_2;
import Tf.n_2;
import W.H1_2;
import W.t0_2;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v0_2;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.stripe.android.GooglePayJsonFactory;
import com.stripe.android.core.model.Country;
import com.stripe.android.googlepaylauncher.GooglePayLauncher$Config;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethodUpdateParams;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.paymentsheet.PaymentSheet$CustomerConfiguration;
import com.stripe.android.paymentsheet.addresselement.p;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.view.CountryTextInputLayout;
import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Set;
import kh.x_2;
import n0.A_2;
import coroutines.jobs.t_2;
import sj.H_2;
// H: Compose/Stripe (PaymentSheet, CustomerSheet, 3DS2, Google Pay launcher, networking) and coroutine-lock library lambdas (kinds 0-19, 21-23, 26-28, default) split out of app.continuation.ChallengeCallback; the app builds kinds 20, 24, 25
final class LibraryChallengeCases {

    // cases of public final Object invoke(Object it) (H: Compose/Stripe (PaymentSheet, CustomerSheet, 3DS2, Google Pay launcher, networking) and coroutine-lock library lambdas (kinds 0-19, 21-23, 26-28, default) split out of app.continuation.ChallengeCallback; the app builds kinds 20, 24, 25)
    void cases100() {
        // A value of the wrong type fails with ClassCastException at that case's first cast.
        switch (kind) {
            case 0: {
                // Passes the wrapper's owner to h on the captured object. The argument it is not
                // used.
                final f_2 lock = ((f_2) this.captured);
                final ContinuationWrapper continuationWrapper = ((ContinuationWrapper) this.extra);
                lock.h(continuationWrapper.owner);
                return Unit.INSTANCE;
            }

            case 1: {
                final M0_2 element = ((M0_2) this.captured);
                final H1_2 state = ((t0_2) this.extra);
                // Kinds 1, 2 and 9 share one shape: they pass the negation of the state's current
                // Boolean to v. A state of true sends false, so each call flips relative to the
                // value read at that moment. A null state value throws on unboxing.
                element.v(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            }

            case 2: {
                final R0_2 element = ((R0_2) this.captured);
                final H1_2 state = ((t0_2) this.extra);
                element.v(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            }

            case 3: {
                final ArrayList arrayList = ((ArrayList) this.captured);
                final PaymentSelection paymentSelection = ((PaymentSelection) this.extra);
                return com.stripe.android.customersheet.b_2.a((com.stripe.android.customersheet.b_2) it, arrayList,
                        paymentSelection, 28);
            }

            case 4: {
                final Stripe3ds2TransactionActivity activity = ((Stripe3ds2TransactionActivity) this.captured);
                final v0_2 lifecycleHandle = ((v0_2) this.extra);
                final ChallengeResult challengeResult = ((ChallengeResult) it);
                return ph.h_2.s(Th.b_2.B(activity), null, null,
                        new o_2(activity, challengeResult, lifecycleHandle, null), 3);
            }

            case 5: {
                final String text = ((String) this.captured);
                final String propertyValue = ((String) this.extra);
                final m_2 semantics = ((m_2) it);
                // Writes the text into the semantics object first, then sets the property from
                // v_2.z() to the second captured string on the same object.
                y_2.h(semantics, text);
                final B_2 property = v_2.z();
                property.d(semantics, propertyValue);
                return Unit.INSTANCE;
            }

            case 6: {
                final F_2 field = ((F_2) this.captured);
                final H1_2 highlightedState = ((H1_2) this.extra);
                // The state must hold a Number, and its int value is read at call time, not at
                // capture time.
                return field.B(((Number) highlightedState.getValue()).intValue());
            }

            case 7: {
                final H_2 scope = ((H_2) this.captured);
                final E.b_2 target = ((E.b_2) this.extra);
                final n0.y_2 focusState = ((n0.y_2) it);
                // Only a state whose b() is true starts the x0_2 work. Otherwise nothing runs and
                // Unit is still returned.
                if (((A_2) focusState).b()) {
                    ph.h_2.s(scope, null, null, new x0_2(target, null), 3);
                }
                return Unit.INSTANCE;
            }

            case 8: {
                final o0_2 field = (o0_2) this.captured;
                final t0_2 focusedValue = (t0_2) this.extra;
                final n0.y_2 focusState = (n0.y_2) it;
                // Kinds 8 and 11 report focus only on change. With stored false and new true,
                // c(true) runs and true is stored; a second true skips c. The stored value is
                // rewritten on every call.
                final boolean wasFocused = (Boolean) focusedValue.getValue();
                final A_2 state = (A_2) focusState;
                if (wasFocused != state.b()) {
                    field.c(state.b());
                }
                focusedValue.setValue(state.b());
                return Unit.INSTANCE;
            }

            case 9: {
                final V0_2 element = ((V0_2) this.captured);
                final H1_2 state = ((t0_2) this.extra);
                element.v(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            }

            case 10: {
                final y1_2 field = ((y1_2) this.captured);
                final Function1 function1 = ((Function1) this.extra);
                final String str = ((String) it);
                // p() is read before l(str) runs, so the callback gets the type name from before
                // this update. When p() is null, the callback is skipped but l still runs.
                final j0.k_2 type = field.p();
                if (type != null) {
                    function1.invoke(type.name());
                }
                field.l(str);
                return Unit.INSTANCE;
            }

            case 11: {
                final t0_2 focusedValue = (t0_2) this.captured;
                final y1_2 field = ((y1_2) this.extra);
                final n0.y_2 focusState = (n0.y_2) it;
                final boolean wasFocused = (Boolean) focusedValue.getValue();
                final A_2 state = (A_2) focusState;
                if (wasFocused != state.b()) {
                    field.c(state.b());
                }
                focusedValue.setValue(state.b());
                return Unit.INSTANCE;
            }

            case 12: {
                final Lazy lazy = ((Lazy) this.captured);
                final Jg.b_2 config = ((Jg.b_2) this.extra);
                final bi.d_2 host = ((bi.d_2) it);
                // lazy.get() is resolved on each invocation. A non-null launcher from d() is
                // wrapped in m_2; otherwise l_2 is built from the host argument and config.
                final ActivityResultLauncher launcher = ((Pg.a_2) lazy.get()).d();
                return launcher != null ? new rf.m_2(launcher) : new rf.l_2(host, config);
            }

            case 13: {
                final Activity activity = ((ZalmeFenActivity) this.captured);
                final GooglePayLauncher$Config config = ((GooglePayLauncher$Config) this.extra);
                final Application application = activity.getApplication();
                // Throws if the activity has no Application yet, so this kind must run after the
                // activity is attached.
                Intrinsics.checkNotNull(application);
                final n_2 mode = config.c();
                final GooglePayJsonFactory.BillingAddressParameters parameters = Tf.b_2.a(config.b());
                final boolean primaryFlag = config.e();
                final boolean secondaryFlag = config.a();
                final Set set = Z_2.a("GooglePayLauncher");
                final Og.l_2 productReporter = Og.f_2.a(application, set);
                return new Tf.h_2(application, mode, parameters, primaryFlag, secondaryFlag, productReporter, null, 416);
            }

            case 14: {
                final p controller = ((p) this.captured);
                final H1_2 state = ((H1_2) this.extra);
                // Same flip as kinds 1, 2 and 9, but it calls y on the controller.
                controller.y(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            }

            case 15: {
                final j0.i_2 entry = ((j0.i_2) this.captured);
                final j0.d_2 handler = ((j0.d_2) this.extra);
                final n0.y_2 focusState = ((n0.y_2) it);
                // Nothing happens unless the entry's b() is non-null and a handler exists. Then a
                // state whose b() is true calls e(entry), and otherwise a(entry) is called.
                if (entry.b() != null && handler != null) {
                    if (((A_2) focusState).b()) {
                        ((j0.b_2) handler).e(entry);
                    } else {
                        ((j0.b_2) handler).a(entry);
                    }
                }
                return Unit.INSTANCE;
            }

            case 16: {
                final Function1 function1 = ((Function1) this.captured);
                final Q0.h_2 text = ((Q0.h_2) this.extra);
                // The int argument serves as both bounds passed to h with the tag "URL". Whatever
                // h returns goes straight to the callback.
                final int offset = (Integer) it;
                function1.invoke(text.h(offset, offset, "URL"));
                return Unit.INSTANCE;
            }

            case 17:
                return CountryTextInputLayout.N((Context) this.captured, (CountryTextInputLayout) this.extra,
                        (ViewGroup) it);

            case 18: {
                final CountryTextInputLayout layout = ((CountryTextInputLayout) this.captured);
                final String errorMessage = ((String) this.extra);
                final Country country = ((Country) it);
                // The selected code is set before the error state. A null country clears the code
                // and shows the captured message; any other country stores its code from b() and
                // removes the error.
                layout.setSelectedCountryCode$payments_core_release(country != null ? country.b() : null);
                if (country != null) {
                    layout.setError(null);
                    layout.setErrorEnabled(false);
                } else {
                    layout.setError(errorMessage);
                    layout.setErrorEnabled(true);
                }
                return Unit.INSTANCE;
            }

            case 19: {
                final Context context = ((Context) this.captured);
                final Vi.m_2 coroutineContext = (Vi.m_2) this.extra;
                final PaymentSheet$CustomerConfiguration customerConfig = ((PaymentSheet$CustomerConfiguration) it);
                // A null customer configuration is accepted and yields a null id instead of
                // throwing.
                final String customerId = customerConfig != null ? customerConfig.getId() : null;
                return new Ug.o_2(context, customerId, coroutineContext);
            }

            case 21: {
                final H_2 scope = ((H_2) this.captured);
                final X1_2 state = ((X1_2) this.extra);
                // Starts the gg.h_2 work on the scope first, then returns an H0_2 holding that
                // same scope and state.
                ph.h_2.s(scope, null, null, new gg.h_2(state, null), 3);
                return new H0_2(scope, 6, state);
            }

            case 22: {
                final x_2 source = ((x_2) this.captured);
                final LifecycleOwner owner = ((LifecycleOwner) this.extra);
                final kh.f_2 observer = new kh.f_2(source);
                // The observer is added to the owner's lifecycle right away, and the returned H0_2
                // keeps both owner and observer.
                owner.getLifecycle().a(observer);
                return new H0_2(owner, 8, observer);
            }

            case 23: {
                final oh.f_2 interactor = ((oh.f_2) this.captured);
                final H1_2 state = ((t0_2) this.extra);
                final bh.d_2 item = ((bh.d_2) it);
                // The text is read from the state when the item arrives, so the event carries the
                // current value, not one from capture time.
                final String text = ((oh.a_2) state.getValue()).f();
                final oh.b_2 event = new oh.b_2(item, text);
                ((t_2) interactor).k(event);
                return Unit.INSTANCE;
            }

            case 26: {
                final tj.d_2 source = ((tj.d_2) this.captured);
                final t1.g_2 value = ((t1.g_2) this.extra);
                return tj.d_2.V(source, value);
            }

            // Kinds 27 and 28 pass repository and params in opposite orders to match their
            // statics, and the argument goes last in both.
            case 27:
                return com.stripe.android.networking.a_2.f((ConfirmPaymentIntentParams) this.captured,
                        (com.stripe.android.networking.a_2) this.extra, (Ri.v_2) it);

            case 28:
                return com.stripe.android.networking.a_2.j((com.stripe.android.networking.a_2) this.captured,
                        (ConfirmSetupIntentParams) this.extra, (Ri.v_2) it);

            default: {
                // Any kind not matched above lands here, including those outside 0 to 28. It needs
                // a repository in captured and update params in extra, and the argument it is not
                // used.
                final com.stripe.android.networking.a_2 repository = (com.stripe.android.networking.a_2) this.captured;
                final PaymentMethodUpdateParams params = (PaymentMethodUpdateParams) this.extra;
                return com.stripe.android.networking.a_2.m(repository, params);
            }
        }
    }

}
