/*
 * Inflates a layout with a recycler view and two text views under a LinearLayout root. inflate
 * creates the tree, optionally adds it to a parent, then calls bind, which finds each of the three
 * ids with findViewById, throws through missingView on the first absent one and passes the views
 * to the constructor.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class JourneyDetailBinding implements ViewBinding {
    @NonNull
    public final CytavexRecyclerView detailInfoRecyclerView;

    @NonNull
    public final CytavexTextView journeyInfoTextView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CytavexTextView warningInfoTextView;

    /**
     * journeyInfoTextView and warningInfoTextView share a type and are adjacent, so swapping them
     * in a call compiles and binds each to the other's view.
     */
    public JourneyDetailBinding(@NonNull LinearLayout rootView,
                                @NonNull CytavexRecyclerView detailInfoRecyclerView,
                                @NonNull CytavexTextView journeyInfoTextView,
                                @NonNull CytavexTextView warningInfoTextView) {
        this.rootView = rootView;
        this.detailInfoRecyclerView = detailInfoRecyclerView;
        this.journeyInfoTextView = journeyInfoTextView;
        this.warningInfoTextView = warningInfoTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

  public static JourneyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs before bind, so when bind throws the root is already in parent; when
   * attachToParent is false, parent only supplies LayoutParams.
   */
  public static JourneyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static JourneyDetailBinding bind(View rootView) {
    CytavexRecyclerView detailInfoRecyclerView = rootView.findViewById(R.id.detail_info_recyclerView);
    if (detailInfoRecyclerView == null) {
      throw missingView(rootView, R.id.detail_info_recyclerView);
    }
    CytavexTextView journeyInfoTextView = rootView.findViewById(R.id.journey_info_text_view);
    if (journeyInfoTextView == null) {
      throw missingView(rootView, R.id.journey_info_text_view);
    }
    CytavexTextView warningInfoTextView = rootView.findViewById(R.id.warning_info_textView);
    if (warningInfoTextView == null) {
      throw missingView(rootView, R.id.warning_info_textView);
    }
    // Cast to LinearLayout; a different root class throws ClassCastException after all three
    // lookups have passed.
    return new JourneyDetailBinding((LinearLayout) rootView, detailInfoRecyclerView, journeyInfoTextView, warningInfoTextView);
  }

  /**
   * Shared by the three checks in bind; the message names the id in package:id/entry form,
   * resolved from the root's resources.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
