/*
 * A zero-argument callback bound to a RentCarDetailFragment, whose invoke() does one of four
 * things picked by the mode given at construction. It can navigate up, restart the Valsanix report
 * check with retries, pop the back stack, or return the fragment's arguments Bundle. Modes 0, 1
 * and 2 return Unit, and any other mode returns the Bundle, so only that mode yields a value
 * callers can use.
 */
package app.car.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fragment callback chosen by {@code mode}: navigate up, retry the Valsanix report check,
 * pop the back stack, or supply the fragment's arguments.
 */
public final class CampaignObserver extends Lambda implements Function0 {
    public final int mode;
    public final RentCarDetailFragment fragment;

    public CampaignObserver(RentCarDetailFragment rentCarDetailFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = rentCarDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            case 1:
                RentCarDetailFragment rentCarDetailFragment = this.fragment;
                // Sets the fragment's from-check-dialog flag before the check is restarted.
                RentCarDetailFragment.setFromValsanixCheckDialog(rentCarDetailFragment, true);
                RentCarDetailViewModel carDetailViewModel = RentCarDetailFragment.getRentCarDetailViewModel(rentCarDetailFragment);
                if (carDetailViewModel != null) {
                    // Polls the Valsanix report up to 36 times, 5000 ms apart, which is at most
                    // about 3 minutes.
                    carDetailViewModel.checkValsanixReportWithRetry(rentCarDetailFragment.buildValsanixReportRequest(), 36, 5000L);
                    return Unit.INSTANCE;
                }
                // A null view model means the fragment's late-initialised property was never set,
                // so this throws and the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("rentCarDetailViewModel");
                throw null;
            case 2:
                androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
            default:
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // Modes other than 0, 1 and 2 throw IllegalStateException when the fragment was
                // created without arguments, instead of returning null.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }
}
