/*
 * Holds final references to the views of a download dialog rooted at a RelativeLayout, with a
 * title bar, a recycler list, an info text and close and download controls. The constructor is the
 * only way to fill it, so whoever builds the binding must already have located every view. getRoot
 * returns the root only as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DownloadEbiletDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CytavexImageView dialogCloseImageView;

  @NonNull
  public final CytavexButton dialogDownloadButton;

  @NonNull
  public final CytavexRecyclerView dialogDownloadEbiletRecyclerView;

  @NonNull
  public final CytavexTextView dialogDownloadEbiletTitle;

  @NonNull
  public final CytavexTextView dialogInfoTextView;

  /**
   * A plain View, so only generic View methods are reachable through it.
   */
  @NonNull
  public final View dividerView;

  /**
   * A nested RelativeLayout, a different object from the private root.
   */
  @NonNull
  public final RelativeLayout titleLayoutId;

  /**
   * Arguments are stored as given; nothing verifies that they belong to the same hierarchy.
   */
  public DownloadEbiletDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CytavexImageView dialogCloseImageView, @NonNull CytavexButton dialogDownloadButton,
      @NonNull CytavexRecyclerView dialogDownloadEbiletRecyclerView,
      @NonNull CytavexTextView dialogDownloadEbiletTitle, @NonNull CytavexTextView dialogInfoTextView,
      @NonNull View dividerView, @NonNull RelativeLayout titleLayoutId) {
    this.rootView = rootView;
    this.dialogCloseImageView = dialogCloseImageView;
    this.dialogDownloadButton = dialogDownloadButton;
    this.dialogDownloadEbiletRecyclerView = dialogDownloadEbiletRecyclerView;
    this.dialogDownloadEbiletTitle = dialogDownloadEbiletTitle;
    this.dialogInfoTextView = dialogInfoTextView;
    this.dividerView = dividerView;
    this.titleLayoutId = titleLayoutId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
