/*
 * Composes one row of a lazy payment-methods list: from an item scope and an index it takes the
 * details at that position, works out whether the method is the selected one and whether it is the
 * default, builds select and remove callbacks for it, and draws it with
 * BaseActivity.paymentMethodItem. Each callback is built only when a combined check on the
 * function and the row's details is true or the stored value equals W.l_2.a(); otherwise the
 * earlier object is reused. Selection and default state both come from comparing ids held by the
 * shared TicketUiState with this row's id.
 */
package app.payment4;

import com.stripe.android.model.ConsumerPaymentDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodsListContent extends Lambda implements fj.f_2 {
    public final List paymentDetailsList;
    public final boolean selectable;
    public final TicketUiState viewModel;
    public final Function1 onSelect;
    public final Function1 onRemove;

    public PaymentMethodsListContent(List paymentDetailsList, boolean selectable, TicketUiState viewModel, Function1 onSelect, Function1 onRemove) {
        // Arity 4 matches the four parameters of f.
        super(4);
        this.paymentDetailsList = paymentDetailsList;
        this.selectable = selectable;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
    }

    @Override
    public final Object f(Object lazyItem, Object index, Object anchor, Object int0) {
        D.d_2 flag = (D.d_2) lazyItem;
        int position = ((Number) index).intValue();
        W.m_2 composer = (W.m_2) anchor;
        int typeAdapter = ((Number) int0).intValue();
        int token;

        // When bits 0xe of the incoming mask are 0, bit 4 or 2 is set from the composer's answer
        // for the item scope; otherwise the mask is kept as given.
        if ((typeAdapter & 0xe) == 0) {
            token = (((W.q_2) composer).q(flag) ? 4 : 2) | typeAdapter;
        } else {
            token = typeAdapter;
        }

        // Skip the item when its inputs are unchanged and the composer allows skipping.
        W.q_2 skipping;
        // Bits 0x70 are filled the same way from the position, as 32 or 16; the skip branch needs
        // the result masked with 0x2db to equal 146, for example 2 | 16 | 128.
        if ((((typeAdapter & 0x70) == 0 ? token | (((W.q_2) composer).o(position) ? 32 : 16) : token) & 0x2db) == 146
                && (skipping = (W.q_2) composer).b0()) {
            skipping.s0();
        } else {
            // The position must be a valid index into the list or get throws.
            ConsumerPaymentDetails.PaymentDetails paymentDetails = (ConsumerPaymentDetails.PaymentDetails) this.paymentDetailsList.get(position);
            W.q_2 comp = (W.q_2) composer;
            comp.B0(-1313156147);
            i0.r_2 seatState = androidx.compose.ui.platform.a_2.a(q2.a_2.m(flag, i0.r_2.Companion),
                    "wallet_screen_payment_methods_list");
            TicketUiState stateHolder = this.viewModel;
            ConsumerPaymentDetails.PaymentDetails lastEditIndex = stateHolder.getSelectedDetails();
            // A null selection gives a null id, which marks this row selected only if its own id
            // is also null.
            String id = lastEditIndex != null ? lastEditIndex.getId() : null;
            boolean freeSeatAfter = Intrinsics.areEqual(id, paymentDetails.getId());
            // The default flag compares the state's default id with this row's id.
            boolean inter = Intrinsics.areEqual(stateHolder.getDefaultId(), paymentDetails.getId());
            comp.B0(1897315183);
            Function1 onselectCallback = this.onSelect;
            boolean text = comp.q(onselectCallback) | comp.s(paymentDetails);
            Object fmtResponse = comp.n0();
            rememberSelect: {
                if (!text) {
                    W.m_2.Companion.getClass();
                    if (fmtResponse != W.l_2.a()) {
                        break rememberSelect;
                    }
                }
                // Captures the select function together with this row's details.
                fmtResponse = new ContinuationCoroutine(onselectCallback, paymentDetails);
                comp.M0(fmtResponse);
            }
            Function0 onSelectAction = (Function0) fmtResponse;
            comp.G(false);
            comp.B0(1897318322);
            Function1 store = this.onRemove;
            boolean emitted = comp.q(store) | comp.s(paymentDetails);
            Object paramInfo = comp.n0();
            rememberRemove: {
                if (!emitted) {
                    W.m_2.Companion.getClass();
                    if (paramInfo != W.l_2.a()) {
                        break rememberRemove;
                    }
                }
                // Captures the remove function together with this row's details.
                paramInfo = new CarListToMapAction(store, paymentDetails);
                comp.M0(paramInfo);
            }
            Function0 onRemoveAction = (Function0) paramInfo;
            comp.G(false);

            BaseActivity.paymentMethodItem(seatState, paymentDetails, this.selectable, freeSeatAfter, inter, onSelectAction, onRemoveAction, comp, 0);
            // Matches the B0 opened at the top of the row; the two inner B0 calls are each closed
            // by their own G(false).
            comp.G(false);
        }

        return Unit.INSTANCE;
    }
}
