/*
 * Holds a room entry's two recycler views and two text views under a LinearLayout root. These are
 * passed to the constructor and kept in final fields. getRoot returns the root as View, and
 * getRootView returns it as LinearLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class RoomSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexRecyclerView addChildAgeRecyclerView;

  @NonNull
  public final CytavexRecyclerView addPassengerTypeRecyclerView;

  @NonNull
  public final CytavexTextView removeTheRoom;

  /**
   * roomNumber is a text view, not a number. removeTheRoom is the other text view, and it comes
   * before roomNumber in the constructor.
   */
  @NonNull
  public final CytavexTextView roomNumber;

  /**
   * The two CytavexRecyclerView arguments come first and are easy to swap, since they share a type.
   */
  public RoomSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexRecyclerView addChildAgeRecyclerView,
      @NonNull CytavexRecyclerView addPassengerTypeRecyclerView,
      @NonNull CytavexTextView removeTheRoom, @NonNull CytavexTextView roomNumber) {
    this.rootView = rootView;
    this.addChildAgeRecyclerView = addChildAgeRecyclerView;
    this.addPassengerTypeRecyclerView = addPassengerTypeRecyclerView;
    this.removeTheRoom = removeTheRoom;
    this.roomNumber = roomNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This method returns the same root as getRoot, typed LinearLayout. The class is not a View, so
   * View.getRootView is not overridden.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }
}
