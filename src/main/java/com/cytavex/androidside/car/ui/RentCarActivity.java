/*
 * Activity whose whole content is one navigation host container, handed to the base class as a
 * view binding.
 */
package com.cytavex.androidside.car.ui;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import app.ui.base.BaseActivity;

import app.binding.NavHostFragmentBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;

import javax.inject.Inject;

import androidx.viewbinding.ViewBinding;
public final class RentCarActivity extends BaseActivity {
    @Inject
    public CytavexSession mCytavexSession;

    @Override
    public final ViewBinding getBinding() {
        // Inflated without a parent. The root must be the FragmentContainerView, which serves as
        // both binding root and container; any other root type makes the cast throw.
        View view = getLayoutInflater().inflate(R.layout.nav_host_fragment, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            FragmentContainerView container = (FragmentContainerView) view;
            return new NavHostFragmentBinding(container, container);
        }
    }
}
