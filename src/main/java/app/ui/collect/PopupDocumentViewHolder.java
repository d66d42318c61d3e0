/*
 * Shows one document name per list row by writing the first element of the bound Pair into the
 * row's TextView.
 */
package app.ui.collect;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.binding.PopupDocumentBinding;
import app.ui.base.BaseViewHolder;

public final class PopupDocumentViewHolder extends BaseViewHolder {

    private final PopupDocumentBinding popupDocumentBinding;

    public PopupDocumentViewHolder(PopupDocumentBinding popupDocumentBinding) {
        super(popupDocumentBinding);
        this.popupDocumentBinding = popupDocumentBinding;
    }

    @Override
    public final void bind(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // data must be a non-null kotlin Pair whose first element is a CharSequence. The second
        // element is ignored, and any other shape throws ClassCastException.
        popupDocumentBinding.popupDocumentName.setText((CharSequence) ((Pair) data).getFirst());
    }

}
