/*
 * Pairs a Priority with a FabTimerJob so that callers can compare two entries and cancel the job.
 */
package app.ui.content;

import app.jobs.FabTimerJob;
import app.scheduling.Priority;

public final class PrioritizedJob {
   private final Priority priority;
   private final FabTimerJob job;

   public PrioritizedJob(Priority priority, FabTimerJob job) {
      this.priority = priority;
      this.job = job;
   }

   public final boolean hasPriorityAtLeast(PrioritizedJob other) {
      // Returns true when this priority is equal to or above other's under Priority.compareTo.
      // other must be non-null.
      return this.priority.compareTo(other.priority) >= 0;
   }

   public final void cancel() {
      this.job.cancel(null);
   }
}
