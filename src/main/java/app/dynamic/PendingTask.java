/*
 * Deferred lifecycle action with a level that decides when queued tasks are pruned.
 */
package app.dynamic;

public interface PendingTask {
    int getLevel();

    void run();
}
