/*
 * Wraps a LinearLayout root holding one required text view, using the same inflate, bind and
 * constructor chain as the larger bindings. inflate builds R.layout.warning_info2 and optionally
 * attaches it, and bind checks the single id. getRoot and getRootLayout return one root object
 * typed two ways.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class WarningInfoBinding2 implements ViewBinding {

    private final LinearLayout rootView;

    public final CytavexTextView warningInfoTextView;

    public WarningInfoBinding2(LinearLayout rootView, CytavexTextView warningInfoTextView) {
        this.rootView = rootView;
        this.warningInfoTextView = warningInfoTextView;
    }

    /**
     * Same object as getRoot, kept as LinearLayout so layout-specific calls need no cast.
     */
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static WarningInfoBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  public static WarningInfoBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warning_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static WarningInfoBinding2 bind(View rootView) {
    CytavexTextView warningInfoTextView = rootView.findViewById(R.id.warning_info_textView);
    if (warningInfoTextView == null) {
      throw missingView(rootView, R.id.warning_info_textView);
    }
    // The cast needs the layout root to be a LinearLayout; any other class throws
    // ClassCastException after the lookup succeeds.
    return new WarningInfoBinding2((LinearLayout) rootView, warningInfoTextView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
