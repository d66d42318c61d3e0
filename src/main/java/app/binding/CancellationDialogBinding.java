/*
 * Wraps the view tree inflated from R.layout.cancellation_dialog in typed, final fields. inflate
 * builds the tree, adds it to a parent if asked, and passes the root to bind. bind finds the close
 * image, the done button and three text views by id, then hands them and the root to the
 * constructor, which only stores them. bind also works on a tree inflated elsewhere, but that
 * tree's root must be a ConstraintLayout. The fields are final, so a binding stays tied to one
 * tree, and re-inflating needs a new binding.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CancellationDialogBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout. It is private and reached only
   * through getRoot, as a plain View.
   */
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

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CancellationDialogBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch below never runs with a null parent.
    // With no parent the inflater has no ViewGroup to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  public static CancellationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not the
    // parent, and bind gets the view it expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.cancellation_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException. The
      // root is added before bind runs, so a missing view throws with the root already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static CancellationDialogBinding bind(View rootView) {
    // Lookups stop at the first null, so only the first missing id in this sequence is reported. A
    // view found with another class fails at this assignment with ClassCastException instead.
    CytavexImageView closeButtonCancellationDialog = rootView.findViewById(R.id.close_button_cancellation_dialog);
    if (closeButtonCancellationDialog == null) {
      throw missingView(rootView, R.id.close_button_cancellation_dialog);
    }
    CytavexTextView contentCancellationDialog = rootView.findViewById(R.id.content_cancellation_dialog);
    if (contentCancellationDialog == null) {
      throw missingView(rootView, R.id.content_cancellation_dialog);
    }
    CytavexButton doneButtonCancellationDialog = rootView.findViewById(R.id.done_button_cancellation_dialog);
    if (doneButtonCancellationDialog == null) {
      throw missingView(rootView, R.id.done_button_cancellation_dialog);
    }
    CytavexTextView subcontentCancellationDialog = rootView.findViewById(R.id.subcontent_cancellation_dialog);
    if (subcontentCancellationDialog == null) {
      throw missingView(rootView, R.id.subcontent_cancellation_dialog);
    }
    CytavexTextView titleCancellationDialog = rootView.findViewById(R.id.title_cancellation_dialog);
    if (titleCancellationDialog == null) {
      throw missingView(rootView, R.id.title_cancellation_dialog);
    }
    // The cast runs after every id check, so a root that is not a ConstraintLayout passes them all
    // and only then throws ClassCastException.
    return new CancellationDialogBinding((ConstraintLayout) rootView, closeButtonCancellationDialog, contentCancellationDialog, doneButtonCancellationDialog, subcontentCancellationDialog, titleCancellationDialog);
  }

  /**
   * Returns the exception rather than throwing it, so each caller writes throw and the compiler
   * sees the branch end there.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName gives the id's full package:type/entry name, which here ends in id/ plus the
    // id, e.g. id/title_cancellation_dialog. An int that is not a known resource id makes it throw
    // Resources.NotFoundException instead.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
