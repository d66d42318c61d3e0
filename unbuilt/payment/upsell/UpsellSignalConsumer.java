/*
 * Passes each emitted value to one static handler of the owning fragment. Kinds 0 to 2 expect
 * Boolean values for visibility, response success and selection, and any other kind expects an
 * EventMessage.
 */
package payment.upsell;

import app.rx.SignalConsumer;

import event.EventMessage;

// Routes each emitted value to the fragment handler selected by kind.
public final class UpsellSignalConsumer implements SignalConsumer {
    public final int kind;
    public final UpsellInsuranceFragment owner;

    public UpsellSignalConsumer(UpsellInsuranceFragment upsellInsuranceFragment, int i) {
        this.kind = i;
        this.owner = upsellInsuranceFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // A value that is not Boolean throws ClassCastException; a null passes the cast
                // and reaches the handler.
                UpsellInsuranceFragment.onVisibilityChanged(this.owner, (Boolean) obj);
                return;
            case 1:
                UpsellInsuranceFragment.onResponseSuccess(this.owner, (Boolean) obj);
                return;
            case 2:
                UpsellInsuranceFragment.onSelectionChanged(this.owner, (Boolean) obj);
                return;
            default:
                // The cast only checks the type; the message itself is not passed on, and
                // onEventReceived gets only the fragment.
                EventMessage eventMessage = (EventMessage) obj;
                UpsellInsuranceFragment.onEventReceived(this.owner);
                return;
        }
    }
}
