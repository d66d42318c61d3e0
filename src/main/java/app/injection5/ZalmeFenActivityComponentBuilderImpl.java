package app.injection5;

import app.loading.LoadingModule;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import injection3.ActivityShellOne;
import masterpass.di.MasterPassModule;
import java.util.Objects;

/**
 * Creates the ZalmeFenActivity injector with fresh module instances each time.
 */
public final class ZalmeFenActivityComponentBuilderImpl implements ActivityInjectorBuilder {
  public final AppComponent parentComponent;

  public ZalmeFenActivityComponentBuilderImpl(AppComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object obj) {
    ZalmeFenActivity seed = (ZalmeFenActivity) obj;
    Objects.requireNonNull(seed);
    ActivityShellOne seedModule = new ActivityShellOne();
    LoadingModule modules = new LoadingModule();
    MasterPassModule activitySeed = new MasterPassModule();

    AppComponent component = parentComponent;
    // Argument order is component, activity module, loading module, masterpass module, then the
    // activity.
    return new ZalmeFenActivityComponent(component, seedModule, modules, activitySeed, seed);
  }
}
