/*
 * Routes a one-argument callback to one of several targets held in receiver, picking the branch by
 * callbackId. Each branch casts both receiver and argument to the types it expects, so an id
 * paired with the wrong receiver fails with a ClassCastException. A boolean toggles the
 * SMS-and-mail permission checkbox on a fragment, a list goes to a passenger fragment, and a
 * throwable goes to a view model's error handler. Every branch returns Unit.
 */
package app.hotel;




import android.view.View;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.passenger.TordeLinViewModel;

// Function reference whose target is chosen by callbackId.
public final class DispatchingFunction1 extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects which branch of invoke runs; each value expects its own type for the target in
     * this.receiver and for the argument.
     */
    public final int callbackId;

    /**
     * The first six arguments pass straight to FunctionReferenceImpl, and callbackId is fixed
     * here, so an instance always dispatches the same way.
     */
    public DispatchingFunction1(int i, Object obj, Class cls, String str, String descriptor, int flags, int callbackId) {
        super(i, obj, cls, str, descriptor, flags);
        this.callbackId = callbackId;
    }

    @Override
    public final Object invoke(Object p0) {
        int i;
        switch (this.callbackId) {
            case 0:
                boolean booleanValue = ((Boolean) p0).booleanValue();
                PelvoVelFragment hcFragment = (PelvoVelFragment) this.receiver;
                // True shows the checkbox unchecked and attaches a change listener; false checks
                // it and hides both the checkbox and its label, so it reads as checked while
                // hidden.
                if (booleanValue) {
                    hcFragment.binding.smsAndMailPermissionCheckBox.setChecked(false);
                    hcFragment.binding.smsAndMailPermissionCheckBox.setVisibility(View.VISIBLE);
                    hcFragment.binding.smsAndMailPermissionTextView.setVisibility(View.VISIBLE);
                    hcFragment.binding.smsAndMailPermissionCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(hcFragment, 1));
                } else {
                    hcFragment.binding.smsAndMailPermissionCheckBox.setChecked(true);
                    hcFragment.binding.smsAndMailPermissionCheckBox.setVisibility(View.GONE);
                    hcFragment.binding.smsAndMailPermissionTextView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 1:
                List passengers = (List) p0;
                Intrinsics.checkNotNullParameter(passengers, "p0");
                ((PelvoVelPassengerFragment) this.receiver).setTordeLin(passengers);
                return Unit.INSTANCE;
            case 16:
                Throwable classneededtoinit2 = (Throwable) p0;
                ((TordeLinViewModel) this.receiver).handleError(classneededtoinit2);
                return Unit.INSTANCE;
            case 17:
                Throwable classneededtoinit3 = (Throwable) p0;
                ((TordeLinViewModel) this.receiver).handleError(classneededtoinit3);
                return Unit.INSTANCE;
            // Ids other than 0, 1, 16 and 17 fall through to the case-18 branch, so their argument
            // is treated as a Throwable for the view model.
            default:
            case 18:
                Throwable classneededtoinit4 = (Throwable) p0;
                ((TordeLinViewModel) this.receiver).handleError(classneededtoinit4);
                return Unit.INSTANCE;
        }
    }
}
