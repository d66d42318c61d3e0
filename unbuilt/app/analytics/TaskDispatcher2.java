/*
 * Base for dispatchers linked in a parent chain. Each subclass decides in tryDispatch whether to
 * accept a runnable. dispatchToParents walks up the chain and runs the runnable on the calling
 * thread when no ancestor accepts it.
 */
package app.analytics;

import java.util.concurrent.Future;

public abstract class TaskDispatcher2 {
   public static final EmptyRunnable noOpRunnable = new EmptyRunnable();
   public final boolean inherited;
   public final boolean isAsync;
   public final TaskDispatcher2 parent;

   public TaskDispatcher2(TaskDispatcher2 parent, boolean isAsync) {
      boolean parentInherited;
      // inherited is copied from the parent at construction and is false for a dispatcher with no
      // parent.
      if(parent == null) {
         parentInherited = false;
      } else {
         parentInherited = parent.inherited;
      }

      this.parent = parent;
      this.isAsync = isAsync;
      this.inherited = parentInherited;
   }

   public abstract boolean tryDispatch(Runnable runnable);

   public void onExecuted(QueuedFuture future) {
   }

   public final void dispatchToParents(Runnable runnable) {
      // Starts at the parent, not at this dispatcher, so callers try their own tryDispatch first,
      // as QueuedFuture.run does.
      for(TaskDispatcher2 dispatcher = this.parent; dispatcher != null; dispatcher = dispatcher.parent) {
         if(dispatcher.tryDispatch(runnable)) {
            return;
         }
      }

      runnable.run();
   }

   public abstract void execute(QueuedFuture future);

   public abstract Future submit(Runnable runnable);

   public abstract void enqueue(DispatchTask task);
}
