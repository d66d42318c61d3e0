package com.cytavex.androidside.bundle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The older version's base of its screens' fragments. Written from its callers: inflateLayout inflates
 * the screen's layout and binds its views, which are unbound when the view goes; the host activity as
 * the older BaseActivity. (The one screen that asks for its host as the older MainActivity,
 * FindFlightJourneyFragment, does so itself.)
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    /** Inflates the layout into the container (not attached) and binds the fragment's views on it. */
    protected View inflateLayout(LayoutInflater inflater, @LayoutRes int layout, ViewGroup container) {
        View view = inflater.inflate(layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /** As inflateLayout: the older payment screens use this name. */
    protected View inflate(LayoutInflater inflater, @LayoutRes int layout, ViewGroup container) {
        return inflateLayout(inflater, layout, container);
    }

    /** As inflateLayout: the older screens use both names. */
    protected View inflateView(LayoutInflater inflater, @LayoutRes int layout, ViewGroup container) {
        return inflateLayout(inflater, layout, container);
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

    /** The fragment's presenter (the older result screen refreshes through it when it comes back). */
    public Presenter getPresenter() {
        return new Presenter(this);
    }

    /** Refreshes the fragment's screen: its view is laid out and drawn again with what it holds. */
    public static class Presenter {
        private final Fragment fragment;

        Presenter(Fragment fragment) {
            this.fragment = fragment;
        }

        public void refresh() {
            View view = fragment.getView();
            if (view != null) {
                view.requestLayout();
                view.invalidate();
            }
        }
    }
}
