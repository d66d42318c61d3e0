/*
 * Holds typed references to the views of one favorite entry: a ConstraintLayout root, title and
 * count texts, an image inside a MaterialCardView, a ConstraintLayout named lastSeenImages, four
 * numbered images, a divider and two action images. Every reference arrives through the
 * constructor and is kept in a final field, so the binding never changes after creation.
 * getRootLayout and getRoot return the same root, the first typed as ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FavoriteItemBinding2 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView favCount;

   @NonNull
   public final ImageView favImg;

   @NonNull
   public final MaterialCardView favImgLay;

   @NonNull
   public final TextView favTitle;

   @NonNull
   public final View itemDividerSecond;

   /**
    * lastSeenImages is a ConstraintLayout field of its own, distinct from rootView and
    * listItemLayout; the four lastSeenImg fields are numbered 1 to 4 in constructor order.
    */
   @NonNull
   public final ConstraintLayout lastSeenImages;

   @NonNull
   public final ImageView lastSeenImg1;

   @NonNull
   public final ImageView lastSeenImg2;

   @NonNull
   public final ImageView lastSeenImg3;

   @NonNull
   public final ImageView lastSeenImg4;

   @NonNull
   public final ConstraintLayout listItemLayout;

   @NonNull
   public final ImageView moreOptions;

   @NonNull
   public final ImageView share;

   /**
    * Seven ImageView and three ConstraintLayout parameters (root included) share types, so only
    * their position decides which field each view lands in; lastSeenImg1 to lastSeenImg4 must stay
    * in that order.
    */
   public FavoriteItemBinding2(
         @NonNull ConstraintLayout rootView,
         @NonNull TextView favCount,
         @NonNull ImageView favImg,
         @NonNull MaterialCardView favImgLay,
         @NonNull TextView favTitle,
         @NonNull View itemDividerSecond,
         @NonNull ConstraintLayout lastSeenImages,
         @NonNull ImageView lastSeenImg1,
         @NonNull ImageView lastSeenImg2,
         @NonNull ImageView lastSeenImg3,
         @NonNull ImageView lastSeenImg4,
         @NonNull ConstraintLayout listItemLayout,
         @NonNull ImageView moreOptions,
         @NonNull ImageView share
   ) {
      this.rootView = rootView;
      this.favCount = favCount;
      this.favImg = favImg;
      this.favImgLay = favImgLay;
      this.favTitle = favTitle;
      this.itemDividerSecond = itemDividerSecond;
      this.lastSeenImages = lastSeenImages;
      this.lastSeenImg1 = lastSeenImg1;
      this.lastSeenImg2 = lastSeenImg2;
      this.lastSeenImg3 = lastSeenImg3;
      this.lastSeenImg4 = lastSeenImg4;
      this.listItemLayout = listItemLayout;
      this.moreOptions = moreOptions;
      this.share = share;
   }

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
