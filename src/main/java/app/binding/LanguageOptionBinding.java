/*
 * Holds the views of one language option row: a flag image, a title text, a check image, a plain
 * View and an inner ConstraintLayout, all under a ConstraintLayout root. The views come in through
 * the constructor, and getRootLayout and getRoot both return that root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class LanguageOptionBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CytavexImageView checkSelectedLanguageOptions;

  @NonNull public final CytavexImageView flagLanguageOptions;

  /**
   * A ConstraintLayout like the root but a separate view; getRootLayout returns the root, not this
   * one.
   */
  @NonNull public final ConstraintLayout languageSelectionLayout;

  @NonNull public final View lineMainAccountOption;

  @NonNull public final CytavexTextView titleLanguageOptions;

  public LanguageOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexImageView checkSelectedLanguageOptions,
      @NonNull CytavexImageView flagLanguageOptions,
      @NonNull ConstraintLayout languageSelectionLayout, @NonNull View lineMainAccountOption,
      @NonNull CytavexTextView titleLanguageOptions) {
    this.rootView = rootView;
    this.checkSelectedLanguageOptions = checkSelectedLanguageOptions;
    this.flagLanguageOptions = flagLanguageOptions;
    this.languageSelectionLayout = languageSelectionLayout;
    this.lineMainAccountOption = lineMainAccountOption;
    this.titleLanguageOptions = titleLanguageOptions;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
