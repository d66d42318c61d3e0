/*
 * Holds a ConstraintLayout root, a toolbar and a FrameLayout container, all passed to the
 * constructor and kept as final fields; getRoot returns the root as a View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class SettingsBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Only the container itself is bound; views inside it get no fields in this class.
   */
  @NonNull public final FrameLayout languageCurrencyFrameLayout;

  @NonNull public final CytavexToolbar toolbarSettings;

  public SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout languageCurrencyFrameLayout, @NonNull CytavexToolbar toolbarSettings) {
    this.rootView = rootView;
    this.languageCurrencyFrameLayout = languageCurrencyFrameLayout;
    this.toolbarSettings = toolbarSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
