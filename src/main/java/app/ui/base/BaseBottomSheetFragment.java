/*
 * Base bottom sheet that Dagger injects on attach and that builds its content from a view binding
 * made by its subclass. onCreateView asks the subclass to create the binding, passes it with the
 * saved state to bindView, and returns its root; onDestroyView clears it again. Child fragments
 * get their injector from the injected dispatcher.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.HasAndroidInjector;

import java.util.Objects;

import javax.inject.Inject;

public abstract class BaseBottomSheetFragment<V extends ViewBinding> extends BottomSheetDialogFragment implements HasAndroidInjector {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private V _viewBinding;
    @Inject
    public DispatchingAndroidInjector<Object> mChildFragmentInjector;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public final V getBinding() {
        // Throws NullPointerException when called outside the view's lifetime, such as before
        // onCreateView or after onDestroyView.
        return Objects.requireNonNull(_viewBinding);
    }

    abstract public V createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    abstract public void bindView(V binding, @Nullable Bundle savedInstanceState);

    @Override
    public final void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public final DispatchingAndroidInjector<Object> androidInjector() {
        return mChildFragmentInjector;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _viewBinding = createBinding(inflater, container);
        bindView(_viewBinding, savedInstanceState);
        return _viewBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        _viewBinding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
