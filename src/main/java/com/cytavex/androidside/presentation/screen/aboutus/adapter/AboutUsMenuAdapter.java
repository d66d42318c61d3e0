/*
 * Builds the rows of the about-us menu: onCreateViewHolder inflates item_about_us_menu into a
 * TitleViewHolder, which writes its String item into the row's about_us_item_title view.
 */
package com.cytavex.androidside.presentation.screen.aboutus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bus.BaseViewHolder;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * The rows of the about-us menu: one title each.
 */
public final class AboutUsMenuAdapter extends BaseListAdapter {

    public AboutUsMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        View view = getLayoutInflater().inflate(R.layout.item_about_us_menu, parent, false);
        return new TitleViewHolder(view);
    }

    static final class TitleViewHolder extends BaseViewHolder<String> {
        private final CytavexTextView titleView;

        TitleViewHolder(View view) {
            super(view);
            // Looked up once per holder, so each bind only sets the text.
            titleView = view.findViewById(R.id.about_us_item_title);
        }

        @Override
        public void bind(String item) {
            titleView.setText(item);
        }
    }
}
