/*
 * Wraps a LinearLayout root and one text view passed in through the constructor, and exposes the
 * root both as View and as LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class MasterpassCardListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView masterpassCardListStorageInfoMessageTextview;

  public MasterpassCardListBinding2(@NonNull LinearLayout rootView,
      @NonNull CytavexTextView masterpassCardListStorageInfoMessageTextview) {
    this.rootView = rootView;
    this.masterpassCardListStorageInfoMessageTextview = masterpassCardListStorageInfoMessageTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }
}
