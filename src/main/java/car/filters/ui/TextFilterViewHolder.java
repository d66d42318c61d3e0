/*
 * Binds a plain string item as a heading row.
 */
package car.filters.ui;

import app.ui.base.BaseViewHolder;
import app.binding.TextItemBinding;
import kotlin.jvm.internal.Intrinsics;
public final class TextFilterViewHolder extends BaseViewHolder {
    private final TextItemBinding rentCarFilterTextLayoutBinding;

    public TextFilterViewHolder(TextItemBinding singleTextBinding) {
        super(singleTextBinding);
        this.rentCarFilterTextLayoutBinding = singleTextBinding;
    }

    @Override
    public final void bind(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The data must be a String. Only String items are routed to this holder by the outer
        // adapter.
        this.rentCarFilterTextLayoutBinding.textView.setText((String) data);
    }
}
