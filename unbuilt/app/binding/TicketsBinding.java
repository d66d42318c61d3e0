package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

/**
 * Holds the views of one inflated tickets screen layout whose root is a RelativeLayout.
 */
public final class TicketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DraggableFloatingActionButton connectToSupportFab;

  @NonNull
  public final LinearLayout fabContainer;

  @NonNull
  public final CytavexTextView messageCounter;

  @NonNull
  public final CytavexTabLayout ticketsTabLayout;

  @NonNull
  public final CytavexViewPager ticketsViewPager;

  @NonNull
  public final CytavexToolbar toolbar;

  /**
   * Assigns the fields as passed; nothing here ties fabContainer to connectToSupportFab or checks
   * them.
   */
  public TicketsBinding(@NonNull RelativeLayout rootView,
      @NonNull DraggableFloatingActionButton connectToSupportFab,
      @NonNull LinearLayout fabContainer, @NonNull CytavexTextView messageCounter,
      @NonNull CytavexTabLayout ticketsTabLayout, @NonNull CytavexViewPager ticketsViewPager,
      @NonNull CytavexToolbar toolbar) {
    this.rootView = rootView;
    this.connectToSupportFab = connectToSupportFab;
    this.fabContainer = fabContainer;
    this.messageCounter = messageCounter;
    this.ticketsTabLayout = ticketsTabLayout;
    this.ticketsViewPager = ticketsViewPager;
    this.toolbar = toolbar;
  }

  /**
   * Returns the RelativeLayout root as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
