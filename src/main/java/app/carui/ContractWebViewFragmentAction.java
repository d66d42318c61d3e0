/*
 * Provides two zero-argument callbacks tied to a RentCarContractWebViewFragment, chosen by the
 * action number fixed at construction: 0 returns the fragment's arguments Bundle, and any other
 * number navigates up from the fragment.
 */
package app.carui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cytavex.androidside.car.ui.payment.RentCarContractWebViewFragment;

public final class ContractWebViewFragmentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final RentCarContractWebViewFragment fragment;

    public ContractWebViewFragmentAction(RentCarContractWebViewFragment fragment, int action) {
        // Passes arity 0 to Kotlin's Lambda, matching Function0's parameterless invoke.
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                // Supplies the fragment's navigation arguments
                Fragment requireParentFragment = this.fragment;
                Bundle arguments = requireParentFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // A fragment created without arguments fails here with IllegalStateException
                // instead of returning null.
                throw new IllegalStateException("Fragment " + requireParentFragment + " has null arguments");
            }
            default: {
                // Navigates back from the fragment
                androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigateUp();
                // Returns Unit, as a Kotlin function with no result does.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
