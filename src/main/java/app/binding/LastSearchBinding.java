/*
 * Binds a LinearLayout root to a CytavexRecyclerView of items and a CytavexTextView title, either
 * through the constructor or by bind looking both up under a given root view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class LastSearchBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final CytavexRecyclerView lastSearchItems;

   @NonNull
   public final CytavexTextView lastSearchItemsTitle;

   public LastSearchBinding(
         @NonNull LinearLayout rootView,
         @NonNull CytavexRecyclerView lastSearchItems,
         @NonNull CytavexTextView lastSearchItemsTitle
   ) {
      this.rootView = rootView;
      this.lastSearchItems = lastSearchItems;
      this.lastSearchItemsTitle = lastSearchItemsTitle;
   }

   @NonNull
   public LinearLayout getRootLayout() {
      return rootView;
   }

   /**
    * Overrides with the narrower LinearLayout return type, which Java allows for an interface
    * method, so getRoot and getRootLayout give the same typed object.
    */
   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   public static LastSearchBinding bind(View rootView) {
      // Each cast throws ClassCastException when the root or a found view has another class; the
      // lookups search root and its descendants.
      return new LastSearchBinding((LinearLayout) rootView,
            (CytavexRecyclerView) rootView.findViewById(com.cytavex.androidside.R.id.last_search_items),
            (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.last_search_items_title));
   }
}
