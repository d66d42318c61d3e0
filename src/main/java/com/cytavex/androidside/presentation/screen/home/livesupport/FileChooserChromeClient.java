/*
 * Lets a WebView page open a file or camera picker for one of two hosts, chosen by which
 * constructor was used. On a request it hands the page's callback and the photo location to the
 * host through the host's static setters, then starts the host's attach launcher so the host's
 * result handler can answer the page.
 */
package com.cytavex.androidside.presentation.screen.home.livesupport;

import analytics.BaseFileChooserChromeClient;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;

/**
 * Mode 0 serves {@link ContactWebFragment}, mode 1 serves {@link AboutUsStaticActivity}.
 */
public final class FileChooserChromeClient extends BaseFileChooserChromeClient {

    /**
     * Fixed by the constructor: 0 for the contact fragment, 1 for the about-us activity; any value
     * other than 0 takes the activity path.
     */
    public final int mode;
    /**
     * Cast back to the host type that mode names.
     */
    public final Object host;

    public FileChooserChromeClient(AboutUsStaticActivity host) {
        super(host);
        this.mode = 1;
        this.host = host;
    }

    public FileChooserChromeClient(ContactWebFragment host, Context context) {
        super(context);
        this.mode = 0;
        this.host = host;
    }

    @Override
    public final boolean onFileChooserRequested(Uri photoUri, ValueCallback filePathCallback, Intent intent) {
        switch (this.mode) {
            case 0: {
                ContactWebFragment contactWebFragment = (ContactWebFragment) this.host;
                // Stored before launching so the result handler finds them when the picker
                // returns.
                ContactWebFragment.setFilePathCallback(contactWebFragment, filePathCallback);
                ContactWebFragment.setPhotoUri(contactWebFragment, photoUri);
                boolean handled = false;
                // Returns true only when the launch did not throw; a failure is printed and
                // reported as not handled.
                try {
                    ContactWebFragment.getAttachLauncher(contactWebFragment).launch(intent, null);
                    handled = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return handled;
            }
            default: {
                AboutUsStaticActivity aboutUsStaticActivity = (AboutUsStaticActivity) this.host;
                AboutUsStaticActivity.setFilePathCallback(aboutUsStaticActivity, filePathCallback);
                AboutUsStaticActivity.setPhotoUri(aboutUsStaticActivity, photoUri);
                boolean handled = false;
                try {
                    AboutUsStaticActivity.getAttachLauncher(aboutUsStaticActivity).launch(intent, null);
                    handled = true;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return handled;
            }
        }
    }
}
