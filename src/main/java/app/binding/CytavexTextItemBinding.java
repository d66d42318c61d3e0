package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for one item of a campaign's starters-to-targets row in CampaignFlowLayout (layout
 * cytavex_text_item): a single text view, which is the root.
 */
public final class CytavexTextItemBinding implements ViewBinding {
    @NonNull
    private final CytavexTextView rootView;

    public CytavexTextItemBinding(@NonNull CytavexTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CytavexTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CytavexTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.cytavex_text_item, null, false);
        return new CytavexTextItemBinding((CytavexTextView) root);
    }
}
