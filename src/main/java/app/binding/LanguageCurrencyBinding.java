/*
 * Holds typed references to the views of the language_currency layout: a ConstraintLayout root
 * with a toolbar, two CytavexRecyclerView lists, two CytavexTextView labels and a LinearLayout.
 * The one-argument inflate delegates with a null parent and false. The three-argument form
 * inflates the layout detached, adds the root to the parent if asked, then calls bind. bind checks
 * the six ids in a fixed order and fails on the first one it cannot find. The finished binding is
 * immutable.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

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

  /**
   * With a null parent the result is detached and gets no layout params from a parent.
   */
  public static LanguageCurrencyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LanguageCurrencyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root itself, which is
    // what bind has to receive.
    View root = inflater.inflate(R.layout.language_currency, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static LanguageCurrencyBinding bind(View rootView) {
    // Checks run in field order and stop at the first null, so if all_text and popular_text were
    // both absent, only all_text is named.
    CytavexTextView allText = rootView.findViewById(R.id.all_text);
    if (allText == null) {
      throw missingView(rootView, R.id.all_text);
    }
    CytavexRecyclerView languageCurrencyRecyclerview = rootView.findViewById(R.id.language_currency_recyclerview);
    if (languageCurrencyRecyclerview == null) {
      throw missingView(rootView, R.id.language_currency_recyclerview);
    }
    CytavexToolbar languageCurrencyToolbar = rootView.findViewById(R.id.language_currency_toolbar);
    if (languageCurrencyToolbar == null) {
      throw missingView(rootView, R.id.language_currency_toolbar);
    }
    LinearLayout popularContainer = rootView.findViewById(R.id.popular_container);
    if (popularContainer == null) {
      throw missingView(rootView, R.id.popular_container);
    }
    CytavexRecyclerView popularLanguageCurrencyRecyclerview = rootView.findViewById(R.id.popular_language_currency_recyclerview);
    if (popularLanguageCurrencyRecyclerview == null) {
      throw missingView(rootView, R.id.popular_language_currency_recyclerview);
    }
    CytavexTextView popularText = rootView.findViewById(R.id.popular_text);
    if (popularText == null) {
      throw missingView(rootView, R.id.popular_text);
    }
    // Casting last means a root of the wrong class gives ClassCastException only after all six
    // children are found.
    return new LanguageCurrencyBinding((ConstraintLayout) rootView, allText, languageCurrencyRecyclerview, languageCurrencyToolbar, popularContainer, popularLanguageCurrencyRecyclerview, popularText);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName turns the int id into package:type/entry text, so the message names a
    // readable id instead of a number.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
