/*
 * Returns a new ElementInjector tagged 21 for any LiveSupportFragment. The fragment is only cast
 * and null-checked, and no component is held or passed on.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportFragment;

import app.injection5.LiveSupportInjectorFactory;
import ui.elements.ElementInjector;

public final class LiveSupportFragmentInjectorFactory3 implements AndroidInjector.Factory<Object> {
    @Override
    public final AndroidInjector create(Object obj) {
        ((LiveSupportFragment) obj).getClass();
        return new ElementInjector(21);
    }
}
