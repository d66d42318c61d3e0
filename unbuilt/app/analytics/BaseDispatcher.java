/*
 * Abstract SerialTaskQueue that passes its dispatcher and flag straight to the parent constructor.
 */
package app.analytics;

public abstract class BaseDispatcher extends SerialTaskQueue {
    public BaseDispatcher(TaskDispatcher dispatcher, boolean kf) {
        super(dispatcher, kf);
    }
}
