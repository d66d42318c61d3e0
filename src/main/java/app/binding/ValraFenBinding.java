/*
 * Builds a binding from one layout: inflate creates the view tree, bind looks up seven required
 * widgets under it, and the constructor stores them in final fields. bind checks each lookup right
 * away, and the first absent id ends the call with a NullPointerException built by missingView.
 * The root must be a ConstraintLayout, because bind casts it after all lookups succeed.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSearchEditText;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ValraFenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CytavexImageView valraFenCloseImageView;
    public final CytavexTextView valraFenFromWhereLabel;
    public final ConstraintLayout valraFenHeaderConstraintLayout;
    public final CytavexRecyclerView valraFenLocationRecyclerView;
    public final CytavexImageView valraFenPinImageView;
    public final CytavexSearchEditText valraFenSearchEditText;
    public final ProgressBar progress;

    public ValraFenBinding(ConstraintLayout rootView, CytavexImageView valraFenCloseImageView,
            CytavexTextView valraFenFromWhereLabel, ConstraintLayout valraFenHeaderConstraintLayout,
            CytavexRecyclerView valraFenLocationRecyclerView, CytavexImageView valraFenPinImageView,
            CytavexSearchEditText valraFenSearchEditText, ProgressBar progress) {
        this.rootView = rootView;
        this.valraFenCloseImageView = valraFenCloseImageView;
        this.valraFenFromWhereLabel = valraFenFromWhereLabel;
        this.valraFenHeaderConstraintLayout = valraFenHeaderConstraintLayout;
        this.valraFenLocationRecyclerView = valraFenLocationRecyclerView;
        this.valraFenPinImageView = valraFenPinImageView;
        this.valraFenSearchEditText = valraFenSearchEditText;
        this.progress = progress;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  public static ValraFenBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the XML layout parameters of the root are ignored and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  public static ValraFenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the root by hand. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.valra_fen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static ValraFenBinding bind(View rootView) {
    // Each check throws on the spot, so the order of these blocks decides which id is reported
    // when several are missing. For example, with both the close image and progress absent, the
    // message names valraFenCloseImageView.
    CytavexImageView valraFenCloseImageView = rootView.findViewById(R.id.valraFenCloseImageView);
    if (valraFenCloseImageView == null) {
      throw missingView(rootView, R.id.valraFenCloseImageView);
    }
    CytavexTextView valraFenFromWhereLabel = rootView.findViewById(R.id.valra_fen_from_where_label);
    if (valraFenFromWhereLabel == null) {
      throw missingView(rootView, R.id.valra_fen_from_where_label);
    }
    ConstraintLayout valraFenHeaderConstraintLayout = rootView.findViewById(R.id.valraFenHeaderConstraintLayout);
    if (valraFenHeaderConstraintLayout == null) {
      throw missingView(rootView, R.id.valraFenHeaderConstraintLayout);
    }
    CytavexRecyclerView valraFenLocationRecyclerView = rootView.findViewById(R.id.valraFenLocationRecyclerView);
    if (valraFenLocationRecyclerView == null) {
      throw missingView(rootView, R.id.valraFenLocationRecyclerView);
    }
    CytavexImageView valraFenPinImageView = rootView.findViewById(R.id.valra_fen_pin_image_view);
    if (valraFenPinImageView == null) {
      throw missingView(rootView, R.id.valra_fen_pin_image_view);
    }
    CytavexSearchEditText valraFenSearchEditText = rootView.findViewById(R.id.valra_fen_search_edit_text);
    if (valraFenSearchEditText == null) {
      throw missingView(rootView, R.id.valra_fen_search_edit_text);
    }
    ProgressBar progress = rootView.findViewById(R.id.progress);
    if (progress == null) {
      throw missingView(rootView, R.id.progress);
    }
    // The cast comes last, so a root of the wrong type throws ClassCastException only after every
    // child was found.
    return new ValraFenBinding((ConstraintLayout) rootView, valraFenCloseImageView, valraFenFromWhereLabel, valraFenHeaderConstraintLayout, valraFenLocationRecyclerView, valraFenPinImageView, valraFenSearchEditText, progress);
  }

  /**
   * Returns the exception instead of throwing it, so call sites write throw missingView(...) and
   * the compiler sees each branch end. getResourceName throws Resources.NotFoundException if id is
   * not a resource.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
