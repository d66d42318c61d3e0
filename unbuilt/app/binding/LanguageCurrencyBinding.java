package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * Binding for the language and currency screen. It has no inflate method, so whoever builds it
 * must look up the root and all six children and pass them in.
 */
public final class LanguageCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView allText;

  @NonNull
  public final CytavexRecyclerView languageCurrencyRecyclerview;

  @NonNull
  public final CytavexToolbar languageCurrencyToolbar;

  @NonNull
  public final LinearLayout popularContainer;

  @NonNull
  public final CytavexRecyclerView popularLanguageCurrencyRecyclerview;

  @NonNull
  public final CytavexTextView popularText;

  public LanguageCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull CytavexTextView allText,
      @NonNull CytavexRecyclerView languageCurrencyRecyclerview,
      @NonNull CytavexToolbar languageCurrencyToolbar, @NonNull LinearLayout popularContainer,
      @NonNull CytavexRecyclerView popularLanguageCurrencyRecyclerview,
      @NonNull CytavexTextView popularText) {
    this.rootView = rootView;
    this.allText = allText;
    this.languageCurrencyRecyclerview = languageCurrencyRecyclerview;
    this.languageCurrencyToolbar = languageCurrencyToolbar;
    this.popularContainer = popularContainer;
    this.popularLanguageCurrencyRecyclerview = popularLanguageCurrencyRecyclerview;
    this.popularText = popularText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
