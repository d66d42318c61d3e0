/*
 * Adapter whose every row is a single MaterialButton chip bound by FilterItemViewHolder. It builds
 * the binding directly from the inflated root view.
 */
package car.filters.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cytavex.androidside.R;

import app.ui.base.BaseRecyclerAdapter;
import app.binding.SingleButtonBinding;
import app.ui.filter.ViewHelpersKt;

public final class FilterItemAdapter extends BaseRecyclerAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type is ignored, and the inflated root must be the MaterialButton itself, which
        // serves as both the root and the button in the binding.
        View view = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.single_button, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton materialButton = (MaterialButton) view;
        return new FilterItemViewHolder(new SingleButtonBinding(materialButton, materialButton));
    }
}
