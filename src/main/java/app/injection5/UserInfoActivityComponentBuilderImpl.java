/*
 * Creates a UserInfoActivityInjector for one UserInfoActivity from the stored AppComponent, with a
 * new InjectableActivity and LoadingModule on every call. Casting null succeeds, so requireNonNull
 * is what rejects a null activity, while another type fails the cast.
 */
package app.injection5;

import app.loading.LoadingModule;
import app.injection.InjectableActivity;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;
import java.util.Objects;

public final class UserInfoActivityComponentBuilderImpl implements ActivityInjectorBuilder {
  public final AppComponent parentComponent;

  public UserInfoActivityComponentBuilderImpl(AppComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object obj) {
    UserInfoActivity seed = (UserInfoActivity) obj;
    Objects.requireNonNull(seed);
    InjectableActivity activitySeed = new InjectableActivity();
    LoadingModule modules = new LoadingModule();

    AppComponent component = parentComponent;
    return new UserInfoActivityInjector(component, activitySeed, modules, seed);
  }
}
