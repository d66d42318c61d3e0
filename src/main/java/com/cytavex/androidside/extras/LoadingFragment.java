package com.cytavex.androidside.extras;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The older screens' loading cover: a spinner with a message (empty for none) over the screen,
 * added under the tag "Loading" while a request runs and removed when it ends. Written from its
 * callers (the register form, ImageLoader.showProgress).
 */
public class LoadingFragment extends Fragment {

    public static LoadingFragment newInstance(String message) {
        LoadingFragment fragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout cover = new LinearLayout(inflater.getContext());
        cover.setOrientation(LinearLayout.VERTICAL);
        cover.setGravity(Gravity.CENTER);
        cover.setClickable(true);
        cover.addView(new ProgressBar(inflater.getContext()));
        TextView message = new TextView(inflater.getContext());
        message.setText(getArguments() != null ? getArguments().getString("message") : null);
        cover.addView(message);
        return cover;
    }
}
