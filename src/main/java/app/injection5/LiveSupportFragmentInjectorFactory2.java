/*
 * Makes the injector for a LiveSupportFragment. The cast throws ClassCastException for any other
 * type and getClass() throws NullPointerException for null; otherwise it returns a new
 * IdInjector(17).
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportFragment;

import app.injectors.IdInjector;
import app.di.activity.AndroidInjectorBuilderD;

import dagger.android.AndroidInjector;

public final class LiveSupportFragmentInjectorFactory2 implements AndroidInjectorBuilderD {
    @Override
    public final AndroidInjector create(Object instance) {
        ((LiveSupportFragment) instance).getClass();
        return new IdInjector(17);
    }
}
