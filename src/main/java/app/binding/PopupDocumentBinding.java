/*
 * Wraps a layout whose root is itself a TextView and holds a second TextView reference,
 * popupDocumentName, given to the constructor; no lookup happens here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupDocumentBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView popupDocumentName;

    public PopupDocumentBinding(@NonNull TextView rootView, @NonNull TextView popupDocumentName) {
        this.rootView = rootView;
        this.popupDocumentName = popupDocumentName;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
