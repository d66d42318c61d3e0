package com.cytavex.androidside.bundle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.cytavex.androidside.MainActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The older version's base of its screens' fragments. Written from its callers (it waits in unbuilt/
 * with them and MainActivity): inflateLayout inflates the screen's layout and binds its views, which
 * are unbound when the view goes; the host activity as the older BaseActivity or MainActivity.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    /** Inflates the layout into the container (not attached) and binds the fragment's views on it. */
    protected View inflateLayout(LayoutInflater inflater, @LayoutRes int layout, ViewGroup container) {
        View view = inflater.inflate(layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** The host activity as the older BaseActivity, or null when the fragment is not attached to one. */
    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    /** As getBaseActivity: the older screens use both names. */
    public BaseActivity getHostActivity() {
        return getBaseActivity();
    }

    /** The host activity as the older MainActivity, or null when the fragment is hosted elsewhere. */
    public MainActivity getMainActivity() {
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }
}
