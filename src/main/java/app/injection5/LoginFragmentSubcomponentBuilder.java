/*
 * Returns a new ElementsInjector(19) for each LoginFragment. The argument is only cast and
 * null-checked, so another type or null throws before anything is constructed.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.shared.LoginFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import elements.ElementsInjector;

public final class LoginFragmentSubcomponentBuilder implements AndroidInjector.Factory<Object> {
  @Override
  public AndroidInjector create(Object obj) {
    LoginFragment attrInjector = (LoginFragment) obj;
    Objects.requireNonNull(attrInjector);

    return new ElementsInjector(19);
  }
}
