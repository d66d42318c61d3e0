/*
 * Composes the menu bottom sheet for one payment method: it builds edit, delete and dismiss
 * callbacks and passes them with the details to BusTicketFragment.MenuSheet. Each callback is
 * built only when its combined check is true or the stored value n0 returns equals W.l_2.a();
 * otherwise the stored object is reused, and a newly built one is handed to M0. The edit and
 * delete callbacks are DetailsCallback instances, so they run the dismiss action first and then
 * give the details to the edit or remove function.
 */
package app.payment4;

import com.stripe.android.model.ConsumerPaymentDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.elements.ElementAction;

public final class MenuSheetContent implements Function3 {
    public final ConsumerPaymentDetails.PaymentDetails details;
    public final Function0 onDismiss;
    public final Function1 onEdit;
    public final Function1 onRemove;

    public MenuSheetContent(ConsumerPaymentDetails.PaymentDetails details, Function0 onDismiss, Function1 onEdit, Function1 onRemove) {
        this.details = details;
        this.onDismiss = onDismiss;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object flags) {
        C.z_2 outerScope = (C.z_2) receiver;
        W.m_2 local = (W.m_2) composer;
        int bits = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(outerScope, "$this$showBottomSheetContent");
        // Skip the sheet content when the composer allows skipping.
        W.q_2 skipping;
        // The composer is consulted only when the flag bits masked with 0x11 equal exactly 16;
        // otherwise the sheet is always composed.
        if ((bits & 0x11) == 16 && (skipping = (W.q_2) local).b0()) {
            skipping.s0();
        } else {
            i0.r_2 tagged = androidx.compose.ui.platform.a_2.a(i0.r_2.Companion, "wallet_screen_menu_sheet_tag");

            W.q_2 comp = (W.q_2) local;
            comp.B0(1401236806);
            Function0 frame = this.onDismiss;
            // Combined with non-short-circuit | so every call runs even when an earlier one
            // already returned true.
            boolean prev = comp.q(frame) | comp.q(this.onEdit);
            ConsumerPaymentDetails.PaymentDetails holder = this.details;
            boolean slot = prev | comp.s(holder);
            Object sessionData = comp.n0();
            rememberEdit: {
                if (!slot) {
                    W.m_2.Companion.getClass();
                    if (sessionData != W.l_2.a()) {
                        break rememberEdit;
                    }
                }
                // Kind 0 pairs onDismiss with onEdit for these details.
                sessionData = new DetailsCallback(frame, this.onEdit, holder, 0);
                comp.M0(sessionData);
            }
            Function0 editCallback = (Function0) sessionData;
            // Each B0 call is matched by one G(false) before the next block starts.
            comp.G(false);
            comp.B0(1401242882);
            Function0 baseCount = this.onDismiss;
            boolean flag3 = comp.q(baseCount);
            flag3 |= comp.q(this.onRemove);
            ConsumerPaymentDetails.PaymentDetails ticketSnapshot = this.details;
            flag3 |= comp.s(ticketSnapshot);
            Object timestampText = comp.n0();
            rememberDelete: {
                if (!flag3) {
                    W.m_2.Companion.getClass();
                    if (timestampText != W.l_2.a()) {
                        break rememberDelete;
                    }
                }
                // Kind 1 pairs onDismiss with onRemove for the same details.
                timestampText = new DetailsCallback(baseCount, this.onRemove, ticketSnapshot, 1);
                comp.M0(timestampText);
            }
            Function0 deleteCallback = (Function0) timestampText;
            comp.G(false);
            comp.B0(1401248782);
            Function0 token2 = this.onDismiss;
            // The dismiss callback captures only onDismiss, so only that one value feeds its
            // check.
            boolean newVal = comp.q(token2);
            Object indexValue = comp.n0();
            rememberDismiss: {
                if (!newVal) {
                    W.m_2.Companion.getClass();
                    if (indexValue != W.l_2.a()) {
                        break rememberDismiss;
                    }
                }
                indexValue = new ElementAction(token2, 10);
                comp.M0(indexValue);
            }
            Function0 dismissCallback = (Function0) indexValue;
            comp.G(false);
            BusTicketFragment.MenuSheet(tagged, this.details, editCallback, deleteCallback, dismissCallback, comp, 6);
        }

        // Unit is returned on both the skip path and the compose path.
        return Unit.INSTANCE;
    }
}
