/*
 * Shows a titled image pop-up built from the three arguments that newInstance stores. onCreateView
 * reads them back, hides an empty title and loads the image. It wires the image to openTarget
 * followed by dismissal, and the close button to dismissal alone. openTarget sends the store
 * address to the system viewer and any other address to OtherWebViewActivity.
 */
package com.cytavex.androidside;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.othertab.OtherWebViewActivity;

/**
 * The older MainActivity's opening pop-up, written from its caller: the backend's "OpeningPopup"
 * parameters give a title, an image and a target address. Tapping the image opens the address (the
 * store's address in the store, any other in the in-app web view, as MainActivity opens a pushed
 * address) and closes the pop-up; the close button only closes it.
 */
public class AdFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_TARGET_URL = "targetURL";
    private static final String ARG_IMAGE_PATH = "imagePath";

    /**
     * Keeps the values in arguments rather than fields, so they survive when the system recreates
     * the fragment.
     */
    public static AdFragment newInstance(String title, String targetURL, String imagePath) {
        AdFragment fragment = new AdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_TARGET_URL, targetURL);
        args.putString(ARG_IMAGE_PATH, imagePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's window gets its content, so
        // this runs first. A fragment shown without a dialog skips it.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_ad, container, false);
        // Without arguments an empty bundle stands in, so every getString gives null: the title
        // hides and a tap opens no target.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final String targetURL = args.getString(ARG_TARGET_URL);

        TextView title = view.findViewById(R.id.ad_title);
        String titleText = args.getString(ARG_TITLE);
        title.setText(titleText);
        title.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);

        ImageView image = view.findViewById(R.id.ad_image);
        ImageLoader.load(getActivity(), image, args.getString(ARG_IMAGE_PATH));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTarget(targetURL);
                // dismissAllowingStateLoss does not throw when the activity's state is already
                // saved, as plain dismiss would.
                dismissAllowingStateLoss();
            }
        });

        view.findViewById(R.id.ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    private void openTarget(String url) {
        // An empty or null address, or a fragment no longer attached to an activity, opens
        // nothing. The click handler still dismisses the pop-up.
        if (TextUtils.isEmpty(url) || getActivity() == null) {
            return;
        }
        // An exact string match against the resource. Any other address, even another store link,
        // goes to the web view with the address and a fixed page name as extras.
        if (url.equals(getString(R.string.market_full_url))) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Intent webView = new Intent(getActivity(), OtherWebViewActivity.class);
            webView.putExtra("url", url);
            webView.putExtra("pageName", "cytaVex");
            startActivity(webView);
        }
    }
}
