package com.cytavex.androidside.event;

/**
 * EventBus event of the older bus results' filter: the filter was applied (true) or not. Written
 * from its poster.
 */
public class FilterEvent {
    private final boolean applied;

    public FilterEvent(boolean applied) {
        this.applied = applied;
    }

    public boolean isApplied() {
        return applied;
    }
}
