/*
 * Shows the message text of one WarningMessages item in a single warning row.
 */
package payment.viewholder;

import com.cytavex.androidside.domain.entity.WarningMessages;

import app.bus.BaseViewHolder;
import app.binding.ObdeVikWarningItemBinding;

public final class WarningMessagesViewHolder extends BaseViewHolder {
    private final ObdeVikWarningItemBinding warningMessagesViewBinding;

    public WarningMessagesViewHolder(ObdeVikWarningItemBinding warningMessagesViewBinding) {
        super(warningMessagesViewBinding.getRootView());
        this.warningMessagesViewBinding = warningMessagesViewBinding;
    }

    @Override
    public final void bind(Object item) {
        // The item must be a WarningMessages, or the cast throws ClassCastException.
        this.warningMessagesViewBinding.itemObdeVikWarningText.setText(((WarningMessages) item).message);
    }
}
