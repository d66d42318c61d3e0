/*
 * WebChromeClient subclass with no overrides, which MPWebView.initialize installs, so all default
 * chrome behaviour is kept.
 */
package com.mirovia.turkiye.view;

import android.webkit.WebChromeClient;

public final class MPWebView$initialize$2 extends WebChromeClient {}
