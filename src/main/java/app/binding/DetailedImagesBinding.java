/*
 * Inflates a layout holding one recycler view under a ConstraintLayout root and wraps both in a
 * binding. inflate builds the tree and hands it to bind, which looks up the recycler view by id,
 * throws if it is absent and otherwise constructs the object.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public final class DetailedImagesBinding implements ViewBinding {
    @NonNull
    public final CytavexRecyclerView recyclerViewDetailedImages;

    @NonNull
    private final ConstraintLayout rootView;

    public DetailedImagesBinding(@NonNull ConstraintLayout rootView, @NonNull CytavexRecyclerView recyclerViewDetailedImages) {
        this.rootView = rootView;
        this.recyclerViewDetailedImages = recyclerViewDetailedImages;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

  public static DetailedImagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's LayoutParams while attachToRoot stays false;
   * addView runs only when attachToParent is true, and parent must be non-null then.
   */
  public static DetailedImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detailed_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static DetailedImagesBinding bind(View rootView) {
    // findViewById tests the root too, so a root carrying recycler_view_detailed_images would be
    // returned here and then fail the cast to the recycler view type.
    CytavexRecyclerView recyclerViewDetailedImages = rootView.findViewById(R.id.recycler_view_detailed_images);
    if (recyclerViewDetailedImages == null) {
      throw missingView(rootView, R.id.recycler_view_detailed_images);
    }
    // A root that is not a ConstraintLayout throws ClassCastException here, after the lookup has
    // already succeeded.
    return new DetailedImagesBinding((ConstraintLayout) rootView, recyclerViewDetailedImages);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
