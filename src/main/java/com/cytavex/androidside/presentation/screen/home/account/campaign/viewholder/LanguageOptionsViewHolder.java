/*
 * Shows one selectable language row: a flag image loaded from a URL, a title, and a check mark
 * that is visible only while the model is marked selected. A tap flips the model's selection flag
 * in place and reports the new flag with the row's adapter position to the listener in the public
 * onClickListener field. That listener must be set before a tap for the tap to be reported; while
 * it is null the flag still flips but no one is told.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.LanguageOptionsModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.home.account.campaign.adapter.LanguageOptionsAdapter;
import app.currency2.ImageLoader;

public class LanguageOptionsViewHolder extends BaseViewHolder<LanguageOptionsModel> {
    @BindView(R.id.language_selection_layout)
    public ConstraintLayout languageSelectionLayout;
    @BindView(R.id.flag_language_options)
    public CytavexImageView flagLanguageOptions;
    @BindView(R.id.title_language_options)
    public CytavexTextView titleLanguageOption;
    @BindView(R.id.check_selected_language_options)
    public CytavexImageView checkSelectedLanguageOptions;
    public LanguageOptionsAdapter.OnLanguageSelectListener onClickListener;
    public boolean selected;

    public LanguageOptionsViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the four @BindView fields from itemView through
        // LanguageOptionsViewHolder_ViewBinding; it must run before bind(), which uses those
        // fields without null checks.
        ButterKnife.bind(this, itemView);
        CytavexActivity context = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(LanguageOptionsModel model) {
        ImageLoader.loadImage(flagLanguageOptions, model.flagImageUrl);
        titleLanguageOption.setText(model.languageTitle);

        // Visibility is set in both branches because holders are reused: setting only VISIBLE
        // would leave a check mark on a recycled row, and GONE also removes the icon's space.
        if (model.isSelectedLanguage) {
            checkSelectedLanguageOptions.setVisibility(View.VISIBLE);
        } else {
            checkSelectedLanguageOptions.setVisibility(View.GONE);
        }

        languageSelectionLayout.setOnClickListener(v -> {
            // The toggle starts from the model's flag, so a recycled row flips the state it
            // currently shows.
            selected = !model.isSelectedLanguage;
            model.isSelectedLanguage = selected;
            if (onClickListener != null) {
                // The position is read when the row is tapped, not when it was bound, so it
                // reflects any moves since bind; the model has already been changed above whether
                // or not a listener is set.
                onClickListener.onLanguageSelected(model.isSelectedLanguage, getAdapterPosition());
            }
        });
    }
}
