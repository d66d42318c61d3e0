/*
 * Callback that delivers a result as an untyped androidx Pair.
 */
package app.seat.ui;

import androidx.core.util.Pair;

public  interface ResultListener {
    public abstract void onResult(Pair pair);
}
