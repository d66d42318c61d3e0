/*
 * Inflates and binds the tickets screen layout: a toolbar, a tab layout with its view pager, a
 * draggable action button, its container and a message counter, all under a RelativeLayout root.
 * inflate builds the view tree and hands it to bind, which looks up every required view and either
 * returns a populated instance or throws naming the missing id. The constructor only stores views
 * already found, so it can also wrap a tree built elsewhere.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static TicketsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static TicketsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches manually below, so at this step the parent
    // only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.tickets, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing it throws while the root stays added to
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static TicketsBinding bind(View rootView) {
    // The check order fixes which id is reported when several are missing: the support button is
    // checked first and the toolbar last.
    DraggableFloatingActionButton connectToSupportFab = rootView.findViewById(R.id.connect_to_support_fab);
    if (connectToSupportFab == null) {
      throw missingView(rootView, R.id.connect_to_support_fab);
    }
    LinearLayout fabContainer = rootView.findViewById(R.id.fab_container);
    if (fabContainer == null) {
      throw missingView(rootView, R.id.fab_container);
    }
    CytavexTextView messageCounter = rootView.findViewById(R.id.message_counter);
    if (messageCounter == null) {
      throw missingView(rootView, R.id.message_counter);
    }
    CytavexTabLayout ticketsTabLayout = rootView.findViewById(R.id.tickets_tab_layout);
    if (ticketsTabLayout == null) {
      throw missingView(rootView, R.id.tickets_tab_layout);
    }
    CytavexViewPager ticketsViewPager = rootView.findViewById(R.id.tickets_view_pager);
    if (ticketsViewPager == null) {
      throw missingView(rootView, R.id.tickets_view_pager);
    }
    CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missingView(rootView, R.id.toolbar);
    }
    // The cast requires a RelativeLayout root; any other type throws ClassCastException, but only
    // after all six lookups have passed.
    return new TicketsBinding((RelativeLayout) rootView, connectToSupportFab, fabContainer, messageCounter, ticketsTabLayout, ticketsViewPager, toolbar);
  }

  /**
   * Builds rather than throws the exception, so each call site writes throw itself and the
   * compiler sees that branch end there.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
