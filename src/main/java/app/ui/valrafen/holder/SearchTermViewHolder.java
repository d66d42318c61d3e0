package app.ui.valrafen.holder;

import app.binding.TitleCardBinding;
import app.bus.BaseViewHolder;

/**
 * One search term row of app.ui.valrafen.SearchTermAdapter: the term shown in the card's title.
 */
public final class SearchTermViewHolder extends BaseViewHolder<Object> {
    private final TitleCardBinding binding;

    public SearchTermViewHolder(TitleCardBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }

    @Override
    public final void bind(Object term) {
        binding.titleTextView.setText(term == null ? "" : term.toString());
    }
}
