/*
 * A no-argument function over a comments dialog fragment whose behaviour depends on the variant.
 * Variant 0 returns the fragment's argument Bundle. Any other value navigates up through the
 * fragment's navigation controller and returns Unit.
 */
package app.rentcar.comments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.FragmentKt;

import com.cytavex.androidside.car.ui.detail.comments.RentCarCommentsDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class FragmentArgumentsLambda extends Lambda implements Function0 {
    // 0 supplies the fragment's arguments, any other value acts on the fragment's nav controller
    public final int variant;
    public final RentCarCommentsDialogFragment fragment;

    public FragmentArgumentsLambda(RentCarCommentsDialogFragment rentCarCommentsDialogFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = rentCarCommentsDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // A fragment without arguments throws an IllegalStateException that names the
                // fragment, instead of returning null.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                // findNavController throws IllegalStateException when no navigation controller can
                // be found for the fragment.
                FragmentKt.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
