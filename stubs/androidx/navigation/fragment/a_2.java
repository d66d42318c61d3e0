// Stand-in for a shortened form (androidx.navigation.fragment.a_2) of Navigation's
// NavHostFragment.findNavController as the app's code calls it: a(fragment) gives the fragment's
// NavController, whose shortened calls L() and M(destination, inclusive) hand on to popBackStack.
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public final class a_2 {
    private final NavController controller;

    private a_2(NavController controller) {
        this.controller = controller;
    }

    public static a_2 a(Fragment fragment) {
        return new a_2(NavHostFragment.findNavController(fragment));
    }

    public NavController getController() {
        return controller;
    }

    /** popBackStack() */
    public boolean L() {
        return controller.popBackStack();
    }

    /** popBackStack(destinationId, inclusive) */
    public boolean M(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }
}
