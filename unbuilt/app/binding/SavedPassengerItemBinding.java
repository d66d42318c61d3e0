package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds one saved passenger card's views, assigned once and final. The root card stays private, so
 * callers reach it through getRootCard or getRoot.
 */
public final class SavedPassengerItemBinding implements ViewBinding {

  private final MaterialCardView rootView;

  public final View itemDivider;

  /**
   * Label and value are separate views, so each can be styled or hidden without affecting the
   * other. The TcNo pair below follows the same split.
   */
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
   * Same object as getRoot, typed as MaterialCardView so callers need no cast.
   */
  public final MaterialCardView getRootCard() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
