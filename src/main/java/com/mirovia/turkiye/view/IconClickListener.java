/*
 * Callback interface with a single method that takes no arguments and returns nothing.
 */
package com.mirovia.turkiye.view;

public interface IconClickListener {
    void cameraOpen();
}
