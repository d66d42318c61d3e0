package app.injection5;

import com.cytavex.androidside.presentation.screen.home.valrafen.ValraFenFragment;

/**
 * Builds the ValraFenFragment injector under MainActivityInjector (MainActivity's home journey search tabs fragment): case 18
 * of ComponentInjector3.
 */
public final class ValraFenFragmentInjectorFactory3 implements dagger.android.AndroidInjector.Factory {
    public final MainActivityInjector component;

    public ValraFenFragmentInjectorFactory3(MainActivityInjector mainActivityInjector) {
        this.component = mainActivityInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((ValraFenFragment) obj).getClass();
        return new ComponentInjector3(this.component, 18);
    }
}
