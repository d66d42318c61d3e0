/*
 * Callback interface with one method that takes no arguments.
 */
package com.mirovia.turkiye.view;

public interface MPTextListener {
    void onEditTextChanged();
}
