package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds a card whose root is itself the MaterialCardView, with one result text inside.
 */
public final class ResultCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CytavexTextView textViewResult;

  public ResultCardBinding(@NonNull MaterialCardView rootView,
      @NonNull CytavexTextView textViewResult) {
    this.rootView = rootView;
    this.textViewResult = textViewResult;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
