/*
 * Three outcomes of enqueuing a frame: queued, error or deferred.
 */
package app.analytics;

public enum EnqueueResult {
    QUEUED,

    ERROR,

    DEFERRED
}
