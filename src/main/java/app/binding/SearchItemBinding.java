/*
 * Holds a ConstraintLayout root with two text views, date and title, a ShapeableImageView, a
 * CytavexImageView named imgCross and a ConstraintLayout named searchItemLay, all from the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public final class SearchItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView date;

   @NonNull
   public final ShapeableImageView img;

   @NonNull
   public final CytavexImageView imgCross;

   @NonNull
   public final ConstraintLayout searchItemLay;

   @NonNull
   public final TextView title;

   /**
    * date and title are both TextView, and rootView and searchItemLay are both ConstraintLayout,
    * so swapping either pair compiles and silently binds the wrong view.
    */
   public SearchItemBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull TextView date,
         @NonNull ShapeableImageView img,
         @NonNull CytavexImageView imgCross,
         @NonNull ConstraintLayout searchItemLay,
         @NonNull TextView title
   ) {
      this.rootView = rootView;
      this.date = date;
      this.img = img;
      this.imgCross = imgCross;
      this.searchItemLay = searchItemLay;
      this.title = title;
   }

   /**
    * Same object as getRoot, typed as ConstraintLayout.
    */
   @NonNull
   public ConstraintLayout getRootLayout() {
      return rootView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
