package app.rentcar.reservation;

import app.binding.SingleTextViewBinding;
import app.ui.base.BaseViewHolder;

/** A text row of the car reservation lists (any row that is not a reservation card). */
public final class SingleTextViewHolder extends BaseViewHolder {
    private final SingleTextViewBinding binding;

    public SingleTextViewHolder(SingleTextViewBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(Object data) {
        // A section header shows its title; any other row shows its text form.
        this.binding.textView.setText(data instanceof SectionHeader ? ((SectionHeader) data).getTitle() : String.valueOf(data));
    }
}
