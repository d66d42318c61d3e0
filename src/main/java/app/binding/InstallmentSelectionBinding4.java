/*
 * Wraps the views of the fragment_installment_selection layout: a ConstraintLayout root holding a
 * recycler view, four text views, an image, a LinearLayout and a plain View. inflate builds the
 * layout and hands its root to bind, which looks up each child by id, casts it, and passes it to
 * the constructor. The fields are public and final and are set once, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class InstallmentSelectionBinding4 implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexTextView entryInstallmentSelectionText;

  @NonNull
  public final CytavexTextView installmentSelectionCardsText;

  @NonNull
  public final CytavexRecyclerView installmentSelectionRecyclerView;

  @NonNull
  public final CytavexTextView installmentSelectionText;

  @NonNull
  public final CytavexImageView otherInstallmentSelectionImage;

  @NonNull
  public final LinearLayout otherInstallmentSelectionLayout;

  @NonNull
  public final CytavexTextView otherInstallmentSelectionText;

  @NonNull
  public final View viewInstallmentFragment;

  /**
   * Nine parameters: the root first, then the eight views in the same order bind passes them. Four
   * of them are text views of the same type, so swapping two of those compiles without complaint.
   */
  public InstallmentSelectionBinding4(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView entryInstallmentSelectionText,
      @NonNull CytavexTextView installmentSelectionCardsText,
      @NonNull CytavexRecyclerView installmentSelectionRecyclerView,
      @NonNull CytavexTextView installmentSelectionText,
      @NonNull CytavexImageView otherInstallmentSelectionImage,
      @NonNull LinearLayout otherInstallmentSelectionLayout,
      @NonNull CytavexTextView otherInstallmentSelectionText, @NonNull View viewInstallmentFragment) {
    this.rootView = rootView;
    this.entryInstallmentSelectionText = entryInstallmentSelectionText;
    this.installmentSelectionCardsText = installmentSelectionCardsText;
    this.installmentSelectionRecyclerView = installmentSelectionRecyclerView;
    this.installmentSelectionText = installmentSelectionText;
    this.otherInstallmentSelectionImage = otherInstallmentSelectionImage;
    this.otherInstallmentSelectionLayout = otherInstallmentSelectionLayout;
    this.otherInstallmentSelectionText = otherInstallmentSelectionText;
    this.viewInstallmentFragment = viewInstallmentFragment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentSelectionBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater create layout params for that
    // parent without attaching the view, so the value returned here is always the layout's own
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_installment_selection, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when parent is null, the root gets no layout params from any parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated fragment_installment_selection layout; its root must be a ConstraintLayout. */
  @NonNull
  public static InstallmentSelectionBinding4 bind(@NonNull View rootView) {
    // Each findViewById result is cast to its field's type, so a view of another type throws
    // ClassCastException; the root cast fails the same way if the layout's root is not a
    // ConstraintLayout, and the last view is kept as a plain View, needing no cast.
    return new InstallmentSelectionBinding4((ConstraintLayout) rootView,
        (CytavexTextView) rootView.findViewById(R.id.entry_installment_selection_text),
        (CytavexTextView) rootView.findViewById(R.id.installment_selection_cards_text),
        (CytavexRecyclerView) rootView.findViewById(R.id.installment_selection_recycler_view),
        (CytavexTextView) rootView.findViewById(R.id.installment_selection_text),
        (CytavexImageView) rootView.findViewById(R.id.other_installment_selection_image),
        (LinearLayout) rootView.findViewById(R.id.other_installment_selection_layout),
        (CytavexTextView) rootView.findViewById(R.id.other_installment_selection_text),
        rootView.findViewById(R.id.view_installment_fragment));
  }

}
