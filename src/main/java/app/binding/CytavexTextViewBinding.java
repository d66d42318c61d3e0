package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for a layout whose root is itself the only bound view, so getRootView and getRoot return
 * the same CytavexTextView.
 */
public final class CytavexTextViewBinding implements ViewBinding {
    private final CytavexTextView rootView;

    public final CytavexTextView getRootView() {
        return this.rootView;
    }

    public CytavexTextViewBinding(CytavexTextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final CytavexTextView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so layout params from a container are not applied; a null view ends
     * in a NullPointerException naming rootView.
     */
    public static CytavexTextViewBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.cytavex_text_view, null, false);
        if (view != null) {
            return new CytavexTextViewBinding((CytavexTextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
