/*
 * LiveData observer whose behavior is chosen by the type number given at construction. Types 0 and
 * 1 log a Boolean, type 2 logs a localization reply's creation time, and any other value does
 * nothing.
 */
package com.cytavex.androidside.presentation.activity;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.model.localization.CreateUpdateLocalizationResponse;

public final class ActivityObserver implements Observer {
    public final int type;

    public ActivityObserver(int type) {
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case's cast must match what the observed LiveData emits; a mismatch throws
        // ClassCastException. CytavexActivity uses type 2 for getCreateUpdateLocalization.
        switch (this.type) {
            case 0: {
                Log.i("Datawarehouse", "sendEvent: " + ((Boolean) obj));
                return;
            }
            case 1: {
                Log.i("Datawarehouse", "seatSelected: " + ((Boolean) obj));
                return;
            }
            case 2: {
                Log.d("localizationTextSetup", "Text added or updated to service: " + ((CreateUpdateLocalizationResponse) obj).creationTime);
                return;
            }
            case 3:
                return;
            default:
                return;
        }
    }
}
