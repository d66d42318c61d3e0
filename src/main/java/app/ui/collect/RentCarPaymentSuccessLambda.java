/*
 * Implements two zero-argument callbacks for the payment-success fragment in one class, choosing
 * between them by the stored index. Index 0 navigates up and returns Unit. Any other index returns
 * the fragment's arguments Bundle.
 */
package app.ui.collect;

import kotlin.Unit;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.FragmentKt;

import com.cytavex.androidside.car.ui.success.RentCarPaymentSuccessFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class RentCarPaymentSuccessLambda extends Lambda implements Function0 {

    public final int index;
    public final RentCarPaymentSuccessFragment fragment;

    public RentCarPaymentSuccessLambda(RentCarPaymentSuccessFragment fragment, int i) {
        // Passing 0 sets the Lambda's arity to zero, which matches Function0.
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        RentCarPaymentSuccessFragment rentCarPaymentSuccessFragment = this.fragment;
        // Only 0 gets its own case. Every other value, including negative ones, falls to default.
        switch (i) {
            case 0:
                FragmentKt.findNavController(rentCarPaymentSuccessFragment).navigateUp();
                return Unit.INSTANCE;
            default:
                // This branch needs the fragment to have arguments. A null Bundle throws
                // IllegalStateException, and the message names the fragment.
                Fragment argumentsOwner = rentCarPaymentSuccessFragment;
                Bundle arguments = argumentsOwner.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + argumentsOwner + " has null arguments");
        }
    }

}
