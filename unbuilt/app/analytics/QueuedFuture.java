/*
 * FutureTask that a dispatcher can route elsewhere. When run in state 1, it asks its owner, then
 * the owner's parents, to take it instead of running its own work. A future built around the no-op
 * sentinel starts in state 0 and runs its task directly.
 */
package app.analytics;

import java.util.TimerTask;
import java.util.concurrent.FutureTask;

public class QueuedFuture extends FutureTask {
   private final int STATE_NEW = 0;
   private final int STATE_RUNNING = 2;
   private final int STATE_SCHEDULED = 1;
   public final TaskDispatcher2 owner;
   private TimerTask timerTask;
   private int state;

   public QueuedFuture(SerialTaskQueue owner, Runnable runnable) {
      super(runnable, (Object)null);
      this.owner = owner;
      if(runnable == TaskDispatcher2.noOpRunnable) {
         this.state = 0;
      } else {
         this.state = 1;
      }
   }

   public final boolean isNew() {
      int currentState;
      synchronized(this) {
         currentState = this.state;
      }

      return currentState == 0;
   }

   @Override
   public final synchronized boolean cancel(boolean mayInterrupt) {
      // Also cancels any attached TimerTask, and returns true even if the future had already
      // finished.
      super.cancel(mayInterrupt);
      TimerTask task = this.timerTask;
      if(task != null) {
         task.cancel();
      }

      return true;
   }

   @Override
   public final synchronized void run() {
      // State 2 marks re-entry. If no dispatcher in the chain accepts, dispatchToParents calls run
      // on this same future, the monitor is entered again, and the else branch runs the task
      // itself.
      if(this.state == 1) {
         this.state = 2;
         if(!this.owner.tryDispatch(this)) {
            this.owner.dispatchToParents(this);
         }

         // Set back to 1, so a later run call dispatches again.
         this.state = 1;
      } else {
         super.run();
      }
   }
}
