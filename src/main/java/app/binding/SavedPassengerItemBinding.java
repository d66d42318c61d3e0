/*
 * Builds a typed holder for a saved-passenger card layout and checks that the layout has every
 * view the class expects. inflate turns the layout resource into views, optionally adds the root
 * to a parent, then passes it to bind; bind looks up each child by id, fails fast with a named
 * error if one is missing, and calls the constructor with the root cast to a Material card. The
 * constructor, getRoot and getRootCard only store and return references, so all validation happens
 * in bind.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SavedPassengerItemBinding implements ViewBinding {

  private final MaterialCardView rootView;

  public final View itemDivider;

  public final CytavexTextView itemSavedPassengerBirthDateLabelTextView;

  public final CytavexTextView itemSavedPassengerBirthDateTextView;

  public final CytavexTextView itemSavedPassengerDeleteTextView;

  public final CytavexTextView itemSavedPassengerGenderTextView;

  public final CytavexTextView itemSavedPassengerNameTextView;

  public final CytavexTextView itemSavedPassengerTcNoLabelTextView;

  public final CytavexTextView itemSavedPassengerTcNoTextView;

  public final CytavexTextView itemSavedPassengerUpdateTextView;

  public final View verticalDivider;

  /**
   * Many parameters share the CytavexTextView type, so a wrong argument order still compiles but
   * binds the wrong view.
   */
  public SavedPassengerItemBinding(MaterialCardView rootView, View itemDivider,
      CytavexTextView itemSavedPassengerBirthDateLabelTextView,
      CytavexTextView itemSavedPassengerBirthDateTextView,
      CytavexTextView itemSavedPassengerDeleteTextView,
      CytavexTextView itemSavedPassengerGenderTextView,
      CytavexTextView itemSavedPassengerNameTextView,
      CytavexTextView itemSavedPassengerTcNoLabelTextView,
      CytavexTextView itemSavedPassengerTcNoTextView,
      CytavexTextView itemSavedPassengerUpdateTextView, View verticalDivider) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemSavedPassengerBirthDateLabelTextView = itemSavedPassengerBirthDateLabelTextView;
    this.itemSavedPassengerBirthDateTextView = itemSavedPassengerBirthDateTextView;
    this.itemSavedPassengerDeleteTextView = itemSavedPassengerDeleteTextView;
    this.itemSavedPassengerGenderTextView = itemSavedPassengerGenderTextView;
    this.itemSavedPassengerNameTextView = itemSavedPassengerNameTextView;
    this.itemSavedPassengerTcNoLabelTextView = itemSavedPassengerTcNoLabelTextView;
    this.itemSavedPassengerTcNoTextView = itemSavedPassengerTcNoTextView;
    this.itemSavedPassengerUpdateTextView = itemSavedPassengerUpdateTextView;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Same card as getRoot, typed as MaterialCardView so card-specific calls need no cast.
   */
  public final MaterialCardView getRootCard() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static SavedPassengerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static SavedPassengerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new card itself rather than parent;
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.saved_passenger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static SavedPassengerItemBinding bind(View rootView) {
    // Lookups run in field order and stop at the first missing id, so only that id is reported
    // even if later ones are also absent.
    View itemDivider = rootView.findViewById(R.id.item_divider);
    if (itemDivider == null) {
      throw missingView(rootView, R.id.item_divider);
    }
    CytavexTextView itemSavedPassengerBirthDateLabelTextView = rootView.findViewById(R.id.item_saved_passenger_birth_date_label_textView);
    if (itemSavedPassengerBirthDateLabelTextView == null) {
      throw missingView(rootView, R.id.item_saved_passenger_birth_date_label_textView);
    }
    CytavexTextView itemSavedPassengerBirthDateTextView = rootView.findViewById(R.id.item_saved_passenger_birth_date_textView);
    if (itemSavedPassengerBirthDateTextView == null) {
      throw missingView(rootView, R.id.item_saved_passenger_birth_date_textView);
    }
    CytavexTextView itemSavedPassengerDeleteTextView = rootView.findViewById(R.id.item_saved_passenger_delete_textView);
    if (itemSavedPassengerDeleteTextView == null) {
      throw missingView(rootView, R.id.item_saved_passenger_delete_textView);
    }
    CytavexTextView itemSavedPassengerGenderTextView = rootView.findViewById(R.id.item_saved_passenger_gender_textView);
    if (itemSavedPassengerGenderTextView == null) {
      throw missingView(rootView, R.id.item_saved_passenger_gender_textView);
    }
    CytavexTextView itemSavedPassengerNameTextView = rootView.findViewById(R.id.item_saved_passenger_name_textView);
    if (itemSavedPassengerNameTextView == null) {
      throw missingView(rootView, R.id.item_saved_passenger_name_textView);
    }
    CytavexTextView itemSavedPassengerTcNoLabelTextView = rootView.findViewById(R.id.item_saved_passenger_tc_no_label_textView);
    if (itemSavedPassengerTcNoLabelTextView == null) {
      throw missingView(rootView, R.id.item_saved_passenger_tc_no_label_textView);
    }
    CytavexTextView itemSavedPassengerTcNoTextView = rootView.findViewById(R.id.item_saved_passenger_tc_no_textView);
    if (itemSavedPassengerTcNoTextView == null) {
      throw missingView(rootView, R.id.item_saved_passenger_tc_no_textView);
    }
    CytavexTextView itemSavedPassengerUpdateTextView = rootView.findViewById(R.id.item_saved_passenger_update_textView);
    if (itemSavedPassengerUpdateTextView == null) {
      throw missingView(rootView, R.id.item_saved_passenger_update_textView);
    }
    View verticalDivider = rootView.findViewById(R.id.vertical_divider);
    if (verticalDivider == null) {
      throw missingView(rootView, R.id.vertical_divider);
    }
    // Casts the root to MaterialCardView; a layout whose root is another type throws
    // ClassCastException here, after all child lookups have passed.
    return new SavedPassengerItemBinding((MaterialCardView) rootView, itemDivider, itemSavedPassengerBirthDateLabelTextView, itemSavedPassengerBirthDateTextView, itemSavedPassengerDeleteTextView, itemSavedPassengerGenderTextView, itemSavedPassengerNameTextView, itemSavedPassengerTcNoLabelTextView, itemSavedPassengerTcNoTextView, itemSavedPassengerUpdateTextView, verticalDivider);
  }

  /**
   * Returns the exception instead of throwing it, so each call site writes throw missingView(...)
   * and the compiler treats that branch as ending.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName yields a full name in package:type/entry form, so for R.id.vertical_divider
    // the message ends with id/vertical_divider; an id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
