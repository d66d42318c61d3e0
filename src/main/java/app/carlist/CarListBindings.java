package app.carlist;

import kotlin.jvm.internal.Ref;

import app.binding.RentCarListBinding;

/**
 * Holds the list binding with a mutable flag box that is shared by reference, so a change made
 * through one holder is seen by every other holder.
 */
public final class CarListBindings {
   public final RentCarListBinding binding;
   public final Ref.BooleanRef skipFeatureSync;

   public CarListBindings(RentCarListBinding binding, Ref.BooleanRef skipFeatureSync) {
      this.binding = binding;
      this.skipFeatureSync = skipFeatureSync;
   }
}
