/*
 * Supplies the view binding for the bus-journey screen. It inflates the layout with no parent,
 * requires the fragment container child to be present, and wraps the root and that container in a
 * FragmentContainerBinding.
 */
package app.bus.journeys;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.FragmentContainerBinding;
import app.ui.base.BaseActivity;

import com.cytavex.androidside.R;

public final class GaldaVikActivity extends BaseActivity {
    @Override
    public final androidx.viewbinding.ViewBinding getBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_bus_journey, null, false);
        int id = R.id.container;
        FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        // A layout without the container child fails here. The NullPointerException names the
        // missing ID's resource, and no binding is built.
        if (fragmentContainer == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentContainerBinding((ConstraintLayout) root, fragmentContainer);
    }
}
