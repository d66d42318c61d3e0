/*
 * Two no-argument page load callbacks; MPWebView uses the same-named type from the listener
 * package, not this one.
 */
package com.mirovia.turkiye.view;

public interface PageLoadListener {
    void onPageFinishLoad();

    void onPageStartLoad();
}
