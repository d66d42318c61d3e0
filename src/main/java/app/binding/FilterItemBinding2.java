package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Single-view layout: the root itself is the filter text view, so rootView and itemFilterTextView
 * always refer to one object.
 */
public final class FilterItemBinding2 implements ViewBinding {
  @NonNull
  private final CytavexTextView rootView;

  @NonNull
  public final CytavexTextView itemFilterTextView;

  public FilterItemBinding2(@NonNull CytavexTextView rootView,
      @NonNull CytavexTextView itemFilterTextView) {
    this.rootView = rootView;
    this.itemFilterTextView = itemFilterTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public CytavexTextView getRootView() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // layout resource id of the filter item
    View root = inflater.inflate(R.layout.filter_item2, parent, false);
    // Guards a null result from inflate before the cast; the cast throws ClassCastException if the
    // layout root is not an CytavexTextView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    CytavexTextView view = (CytavexTextView) root;
    // Passes the same view twice because the root and the text field are one element.
    return new FilterItemBinding2(view, view);
  }
}
