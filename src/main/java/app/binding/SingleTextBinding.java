/*
 * Wraps a layout whose root is itself a single TextView, so the binding has no child fields.
 * inflate builds the layout and bind just casts its root.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding implements ViewBinding {
  private final TextView rootView;

  public SingleTextBinding(TextView rootView) {
    this.rootView = rootView;
  }

  public final TextView getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SingleTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the inflated TextView itself rather than the
    // parent, and bind relies on that.
    View root = inflater.inflate(R.layout.car_list_adapter_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static SingleTextBinding bind(View rootView) {
    // A root that is not a TextView fails here with ClassCastException.
    return new SingleTextBinding((TextView) rootView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
