package app.common.core.ui.base;

import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;

/**
 * Base of the older account screens hosted by an CytavexActivity (the personal info form): once the
 * views are bound and the host's data is loaded, the screen sets up its views, then reacts to the
 * data being ready.
 */
public abstract class BaseFragment extends CytavexRegularFragment {

    /** Fills and wires the bound views. */
    public abstract void setUpViews();

    /** Called after setUpViews. */
    public void onDataReady() {
    }

    @Override
    public void loadData() {
        setUpViews();
        onDataReady();
    }
}
