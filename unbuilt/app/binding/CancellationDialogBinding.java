package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the five views of the cancellation dialog plus its root, each assigned once.
 */
public final class CancellationDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CytavexImageView closeButtonCancellationDialog;

  public final CytavexTextView contentCancellationDialog;

  public final CytavexButton doneButtonCancellationDialog;

  public final CytavexTextView subcontentCancellationDialog;

  public final CytavexTextView titleCancellationDialog;

  /**
   * Three CytavexTextView arguments come in content, subcontent, title order; passing them in
   * another order compiles but shows text in the wrong place. No null checks.
   */
  public CancellationDialogBinding(ConstraintLayout rootView,
      CytavexImageView closeButtonCancellationDialog,
      CytavexTextView contentCancellationDialog,
      CytavexButton doneButtonCancellationDialog,
      CytavexTextView subcontentCancellationDialog,
      CytavexTextView titleCancellationDialog) {
    this.rootView = rootView;
    this.closeButtonCancellationDialog = closeButtonCancellationDialog;
    this.contentCancellationDialog = contentCancellationDialog;
    this.doneButtonCancellationDialog = doneButtonCancellationDialog;
    this.subcontentCancellationDialog = subcontentCancellationDialog;
    this.titleCancellationDialog = titleCancellationDialog;
  }

  /**
   * Returns the constructor's rootView unchanged.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

}
