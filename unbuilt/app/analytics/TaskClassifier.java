package app.analytics;

/**
 * Classifies a frame into an enqueue result.
 */
public interface TaskClassifier {

    /**
     * Decides whether an error frame is queued, deferred or reported as an error.
     */
    EnqueueResult classify(ErrorFrame frame);
}
