/*
 * Holds a card-rooted layout's views (a second MaterialCardView, an ImageView and a TextView) in
 * final fields that the constructor sets once, and getRoot returns the root card; since there is
 * no inflate or bind here, a caller must look up every view and pass it in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardImageTextBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public CardImageTextBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
