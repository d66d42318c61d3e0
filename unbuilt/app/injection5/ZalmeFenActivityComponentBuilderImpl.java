package app.injection5;

import app.loading.LoadingModule;
import app.di.payment.PaymentModule;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import dagger.android.AndroidInjector;
import injection3.ZalmeFenActivityComponentBuilder;
import injection3.ZalmeFenActivityModule;
import java.util.Objects;

/**
 * Creates the ZalmeFenActivity injector with fresh module instances each time.
 */
public final class ZalmeFenActivityComponentBuilderImpl implements ZalmeFenActivityComponentBuilder {
  public final AppComponent parentComponent;

  public ZalmeFenActivityComponentBuilderImpl(AppComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object obj) {
    ZalmeFenActivity seed = (ZalmeFenActivity) obj;
    Objects.requireNonNull(seed);
    ZalmeFenActivityModule seedModule = new ZalmeFenActivityModule();
    LoadingModule modules = new LoadingModule();
    PaymentModule activitySeed = new PaymentModule();

    AppComponent component = parentComponent;
    // Argument order is component, activity module, loading module, payment module, then the
    // activity.
    return new ZalmeFenActivityComponentImpl(component, seedModule, modules, activitySeed, seed);
  }
}
