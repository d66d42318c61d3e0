package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds a result card whose root is a MaterialCardView holding the result text and a show-all
 * text.
 */
public final class ResultCardBinding2 implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CytavexTextView textViewResult;

  @NonNull
  public final CytavexTextView textViewShowAll;

  /**
   * Both text views share a type, so their argument order must match the fields.
   */
  public ResultCardBinding2(@NonNull MaterialCardView rootView,
      @NonNull CytavexTextView textViewResult, @NonNull CytavexTextView textViewShowAll) {
    this.rootView = rootView;
    this.textViewResult = textViewResult;
    this.textViewShowAll = textViewShowAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
