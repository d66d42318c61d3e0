/*
 * Holds one comment row's binding and writes a string item into its comment text view, leaving the
 * bullet view as the layout defines it.
 */
package app.hotel.list;

import app.binding.CommentItemBinding;
import app.bus.BaseViewHolder;

public final class CommentViewHolder extends BaseViewHolder {
    private final CommentItemBinding binding;

    public CommentViewHolder(CommentItemBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }

    @Override // app.bus.BaseViewHolder
    public final void bind(Object obj) {
        String str = (String) obj;
        // A null item skips the update, so the row keeps whatever text it showed before.
        if (str != null) {
            CommentItemBinding commentItemBinding = this.binding;
            commentItemBinding.itemTextComment.setText(str);
        }
    }
}
