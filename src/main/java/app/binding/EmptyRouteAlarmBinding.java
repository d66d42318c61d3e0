/*
 * Gives typed access to a card layout with one text view and one button, rooted at a
 * MaterialCardView. inflate builds the layout and hands its root to bind. bind resolves both
 * children before constructing anything, so no binding ever exists with a child missing.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class EmptyRouteAlarmBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CytavexTextView itemEmptyRouteAlarmText;

    @NonNull
    public final CytavexButton setRouteAlarmButton;

    public EmptyRouteAlarmBinding(@NonNull MaterialCardView rootView,
            @NonNull CytavexTextView itemEmptyRouteAlarmText,
            @NonNull CytavexButton setRouteAlarmButton) {
        this.rootView = rootView;
        this.itemEmptyRouteAlarmText = itemEmptyRouteAlarmText;
        this.setRouteAlarmButton = setRouteAlarmButton;
    }

    @NonNull
    public MaterialCardView getRootCard() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  public static EmptyRouteAlarmBinding inflate(LayoutInflater inflater) {
    // With a null parent, no layout params are generated from the XML root; a later addView gives
    // the root its parent's defaults.
    return inflate(inflater, null, false);
  }

  public static EmptyRouteAlarmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs, rather than
    // parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_route_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static EmptyRouteAlarmBinding bind(View rootView) {
    CytavexTextView itemEmptyRouteAlarmText = rootView.findViewById(R.id.item_empty_route_alarm_text);
    if (itemEmptyRouteAlarmText == null) {
      throw missingView(rootView, R.id.item_empty_route_alarm_text);
    }
    CytavexButton setRouteAlarmButton = rootView.findViewById(R.id.set_route_alarm_button);
    if (setRouteAlarmButton == null) {
      throw missingView(rootView, R.id.set_route_alarm_button);
    }
    return new EmptyRouteAlarmBinding((MaterialCardView) rootView, itemEmptyRouteAlarmText, setRouteAlarmButton);
  }

  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
