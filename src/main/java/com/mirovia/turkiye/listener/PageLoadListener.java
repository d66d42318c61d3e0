/*
 * Callback pair signalling when a page starts and finishes loading.
 */
package com.mirovia.turkiye.listener;

public interface PageLoadListener {
    void onPageFinishLoad();

    void onPageStartLoad();

}
