/*
 * Pairs a FrameLayout root with one text view, both fixed at construction; getRoot returns the
 * root typed as View, so FrameLayout methods need a cast.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class NetopiaInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CytavexTextView netopiaInfoTextview;

  public NetopiaInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CytavexTextView netopiaInfoTextview) {
    this.rootView = rootView;
    this.netopiaInfoTextview = netopiaInfoTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
