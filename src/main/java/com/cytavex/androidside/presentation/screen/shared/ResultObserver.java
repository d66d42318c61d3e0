/*
 * LiveData observer that forwards AssociateOrderFragment results to that fragment's listener.
 */
package com.cytavex.androidside.presentation.screen.shared;

import androidx.lifecycle.Observer;

public final class ResultObserver implements Observer {
    public final int mode;
    public final AssociateOrderFragment owner;

    public ResultObserver(AssociateOrderFragment associateOrderFragment, int mode) {
        this.mode = mode;
        this.owner = associateOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Mode 0 passes the Boolean response through, and every other mode reports false whatever
        // the value is. When no listener is set, both modes drop the change.
        switch (this.mode) {
            case 0:
                ResultCallback resultCallback = this.owner.listener;
                if (resultCallback != null) {
                    resultCallback.onToggle(((Boolean) obj).booleanValue());
                    return;
                }
                return;
            default:
                ResultCallback resultCallback2 = this.owner.listener;
                if (resultCallback2 != null) {
                    resultCallback2.onToggle(false);
                    return;
                }
                return;
        }
    }
}
