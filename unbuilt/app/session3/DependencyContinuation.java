/*
 * Continuation for DependencyOwner.resume: each resumption stores the incoming value in result,
 * sets a flag bit in state and passes itself back to the owner, whose return value it returns.
 */
package app.session3;

import app.concurrency.Mutex;
import app.search.SearchContext;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends SearchContext {
    public Map sourceMap;
    public Iterator iterator;
    public ButtonClickListener settings;
    public Mutex mutexRef;
    public Map subscriberMap;
    public Object lockOwner;
    public Object result;
    public int state;
    public final DependencyOwner owner;

    public DependencyContinuation(DependencyOwner dependencyOwner, SearchContext searchContext) {
        super(searchContext);
        this.owner = dependencyOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit with Integer.MIN_VALUE and leaves the lower 31 bits unchanged. For
        // example, a state of 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
