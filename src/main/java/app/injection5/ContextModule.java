/*
 * Provides the application Context, taken from the injected CytavexApplication's
 * getApplicationContext().
 */
package app.injection5;

import android.content.Context;

import com.cytavex.androidside.CytavexApplication;

import dagger.Provides;

public class ContextModule {
    @Provides
    public Context provideContext(CytavexApplication cytavexApplication) {
        return cytavexApplication.getApplicationContext();
    }
}
