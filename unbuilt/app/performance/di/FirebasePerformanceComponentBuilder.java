/*
 * Collects an ActivityModule and builds a FirebasePerformanceComponent from it.
 * setFirebasePerformanceModule must be called before build, because Dagger's
 * checkBuilderRequirement throws an IllegalStateException when the module is still null.
 */
package app.performance.di;

import modules.ActivityModule;

import dagger.internal.Preconditions;
public final class FirebasePerformanceComponentBuilder {
   private ActivityModule firebasePerformanceModule;

   private FirebasePerformanceComponentBuilder() {
   }

   public FirebasePerformanceComponentBuilder(int i) {
      this();
   }

   public final FirebasePerformanceComponent build() {
      Preconditions.checkBuilderRequirement(this.firebasePerformanceModule, ActivityModule.class);
      return new FirebasePerformanceComponent(this.firebasePerformanceModule);
   }

   public final void setFirebasePerformanceModule(ActivityModule firebasePerformanceModule) {
      this.firebasePerformanceModule = firebasePerformanceModule;
   }
}
