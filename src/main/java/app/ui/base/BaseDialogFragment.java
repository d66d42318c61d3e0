/*
 * Base dialog that Dagger injects on attach, builds its content from a view binding made by its
 * subclass, and sizes its window by isFullScreen. Subclasses store choices with putResultData.
 * When the dialog is dismissed, the collected map, keyed by the given strings in insertion order,
 * goes to the result listener if one was set. The binding lives from onCreateView to
 * onDestroyView.
 */
package app.ui.base;

import analytics.ResultCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import androidx.fragment.app.DialogFragment;
import dagger.android.HasAndroidInjector;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public abstract class BaseDialogFragment<V extends ViewBinding> extends DialogFragment implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> mChildFragmentInjector;

    /**
     * LinkedHashMap keeps the order in which keys were first put; a repeated key overwrites its
     * value without moving it.
     */
    private Map<String, Object> resultData = new LinkedHashMap<>();
    public final void putResultData(@NonNull Object data, String key) {
        resultData.put(key, data);
    }

    private V _viewBinding;
    /** The choice made in this dialog, handed to the result listener under the key on dismiss. */
    public final void onReasonSelected(@NonNull Object data, String key) {
        putResultData(data, key);
    }

    public final V getBinding() {
        // Throws NullPointerException outside the span between onCreateView and onDestroyView.
        return Objects.requireNonNull(_viewBinding);
    }

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    abstract public V createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    abstract public boolean isFullScreen();

    abstract public void bindView(V binding, @Nullable Bundle savedInstanceState);

    @Override
    public final void onAttach(@NonNull Context context) {
        // Injection precedes super.onAttach so injected fields are ready for the later callbacks.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public final DispatchingAndroidInjector<Object> androidInjector() {
        return mChildFragmentInjector;
    }

    /**
     * May stay null; onDismiss then reports nothing.
     */
    private ResultCallback resultDataListener;
    public final void setResultDataListener(ResultCallback listener) {
        resultDataListener = listener;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle only takes effect before the dialog is created, so the full-screen theme is
        // chosen here in onCreate.
        if(isFullScreen()) {
            // theme resource used for full-screen dialogs
            setStyle(STYLE_NORMAL, R.style.dialog_theme_style_normal);
        }
    }

    @NonNull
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
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The map itself is passed, not a copy, and it holds every entry put so far.
        if(resultDataListener != null) {
            resultDataListener.onResult(resultData);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full screen fills both dimensions; otherwise the window spans the width and
                // wraps the height of its content. This runs in onStart, after the dialog window
                // exists.
                if(isFullScreen()) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }
}
