/*
 * Gives typed access to a layout with a title text, a description text, an arrow image and an
 * inner RelativeLayout, rooted at another RelativeLayout. inflate builds the layout and passes its
 * root to bind. bind resolves every child before constructing the binding and stops at the first
 * missing id, so it never returns a partial binding.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class InfoSectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CytavexImageView infoSectionArrowImdId;

    @NonNull
    public final CytavexTextView infoSectionDescriptionTextId;

    @NonNull
    public final RelativeLayout infoSectionItemLayoutId;

    @NonNull
    public final CytavexTextView infoSectionTitleTextId;

    public InfoSectionBinding(@NonNull RelativeLayout rootView, @NonNull CytavexImageView infoSectionArrowImdId,
            @NonNull CytavexTextView infoSectionDescriptionTextId,
            @NonNull RelativeLayout infoSectionItemLayoutId,
            @NonNull CytavexTextView infoSectionTitleTextId) {
        this.rootView = rootView;
        this.infoSectionArrowImdId = infoSectionArrowImdId;
        this.infoSectionDescriptionTextId = infoSectionDescriptionTextId;
        this.infoSectionItemLayoutId = infoSectionItemLayoutId;
        this.infoSectionTitleTextId = infoSectionTitleTextId;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  public static InfoSectionBinding inflate(LayoutInflater inflater) {
    // With a null parent, no layout params are generated from the XML root; a later addView gives
    // the root its parent's defaults.
    return inflate(inflater, null, false);
  }

  public static InfoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; attaching is
    // left to addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static InfoSectionBinding bind(View rootView) {
    CytavexImageView infoSectionArrowImdId = rootView.findViewById(R.id.info_section_arrow_imd_id);
    if (infoSectionArrowImdId == null) {
      throw missingView(rootView, R.id.info_section_arrow_imd_id);
    }
    CytavexTextView infoSectionDescriptionTextId = rootView.findViewById(R.id.info_section_description_text_id);
    if (infoSectionDescriptionTextId == null) {
      throw missingView(rootView, R.id.info_section_description_text_id);
    }
    // This RelativeLayout is found by id and is separate from the root. If the root itself carried
    // this id, findViewById would return the root, and both fields would refer to one view.
    RelativeLayout infoSectionItemLayoutId = rootView.findViewById(R.id.info_section_item_layout_id);
    if (infoSectionItemLayoutId == null) {
      throw missingView(rootView, R.id.info_section_item_layout_id);
    }
    CytavexTextView infoSectionTitleTextId = rootView.findViewById(R.id.info_section_title_text_id);
    if (infoSectionTitleTextId == null) {
      throw missingView(rootView, R.id.info_section_title_text_id);
    }
    // The cast runs after all lookups, so a root that is not a RelativeLayout throws
    // ClassCastException only once every child has been found.
    return new InfoSectionBinding((RelativeLayout) rootView, infoSectionArrowImdId, infoSectionDescriptionTextId, infoSectionItemLayoutId, infoSectionTitleTextId);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
