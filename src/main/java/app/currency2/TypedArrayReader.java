/*
 * Callback given the styled TypedArray before readStyledAttributes recycles it.
 */
package app.currency2;

import android.content.res.TypedArray;

public interface TypedArrayReader {
    void apply(TypedArray array);
}
