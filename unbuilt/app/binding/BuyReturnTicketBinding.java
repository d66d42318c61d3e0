package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for the buy-return-ticket block. The root is stored as a plain View although the
 * constructor only accepts a ConstraintLayout, so getRoot returns that ConstraintLayout typed as
 * View.
 */
public final class BuyReturnTicketBinding implements ViewBinding {

    private final View rootView;
    
    public final ConstraintLayout buyBusReturnTicketLayout;
    
    public final CytavexTextView buyReturnTicketHeaderTextView;
    
    public final CytavexTextView buyReturnTicketNow;
    
    public final View dividerView;
    
    public final View dividerViewBackground;
    
    public final CytavexTextView returnTicketDetailTextView;
    
    public final CytavexTextView returnTicketTitleTextView;

    /**
     * Takes the root and the six child views as given, with no null checks; callers must pass
     * views from the same inflated layout.
     */
    public BuyReturnTicketBinding(ConstraintLayout rootView, ConstraintLayout buyBusReturnTicketLayout,
        CytavexTextView buyReturnTicketHeaderTextView, CytavexTextView buyReturnTicketNow,
        View dividerView, View dividerViewBackground, CytavexTextView returnTicketDetailTextView,
        CytavexTextView returnTicketTitleTextView) {
      this.rootView = rootView;
      this.buyBusReturnTicketLayout = buyBusReturnTicketLayout;
      this.buyReturnTicketHeaderTextView = buyReturnTicketHeaderTextView;
      this.buyReturnTicketNow = buyReturnTicketNow;
      this.dividerView = dividerView;
      this.dividerViewBackground = dividerViewBackground;
      this.returnTicketDetailTextView = returnTicketDetailTextView;
      this.returnTicketTitleTextView = returnTicketTitleTextView;
    }

    @Override
    public View getRoot() {
      return rootView;
    }
  }
