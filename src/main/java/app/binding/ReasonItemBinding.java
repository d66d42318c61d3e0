/*
 * Holds the two text views of one reason item under a LinearLayout root, both set once by the
 * constructor. getRootView and getRoot return that same root with different static types.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"All"})
public final class ReasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtReasonBody;

  @NonNull
  public final TextView txtReasonTitle;

  // txtReasonBody comes before txtReasonTitle, and both are TextView, so passing title then body
  // compiles and swaps them.
  public ReasonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtReasonBody,
      @NonNull TextView txtReasonTitle) {
    this.rootView = rootView;
    this.txtReasonBody = txtReasonBody;
    this.txtReasonTitle = txtReasonTitle;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
