/*
 * Holds typed references to the views of one currency option, and the constructor, which stores
 * each given view without any check, is the only way to build it. getRootView and getRoot return
 * the same private root, typed as ConstraintLayout and as View.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

@SuppressWarnings({"All"})
public final class CurrencyOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexImageView checkSelectedCurrencyOptions;

  // currencyMainLayout is a ConstraintLayout field kept apart from the private root, and the
  // constructor does not check whether the two arguments are the same object.
  @NonNull
  public final ConstraintLayout currencyMainLayout;

  @NonNull
  public final RelativeLayout iconCurrencyOptions;

  @NonNull
  public final CytavexTextView iconSymbolCurrencyOptions;

  @NonNull
  public final View lineMainAccountOption;

  @NonNull
  public final CytavexTextView titleCurrencyOptions;

  public CurrencyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexImageView checkSelectedCurrencyOptions,
      @NonNull ConstraintLayout currencyMainLayout,
      @NonNull RelativeLayout iconCurrencyOptions,
      @NonNull CytavexTextView iconSymbolCurrencyOptions, @NonNull View lineMainAccountOption,
      @NonNull CytavexTextView titleCurrencyOptions) {
    this.rootView = rootView;
    this.checkSelectedCurrencyOptions = checkSelectedCurrencyOptions;
    this.currencyMainLayout = currencyMainLayout;
    this.iconCurrencyOptions = iconCurrencyOptions;
    this.iconSymbolCurrencyOptions = iconSymbolCurrencyOptions;
    this.lineMainAccountOption = lineMainAccountOption;
    this.titleCurrencyOptions = titleCurrencyOptions;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
