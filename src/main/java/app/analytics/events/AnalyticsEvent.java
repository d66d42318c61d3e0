/*
 * Root of the analytics event types, with a plain category, action and label event nested inside;
 * the other event families in this package extend it. Instances are immutable once built and are
 * compared field by field in equals.
 */
package app.analytics.events;

import java.util.Objects;

public abstract class AnalyticsEvent {
    /**
     * Package-private, so only classes in this package can extend AnalyticsEvent.
     */
    AnalyticsEvent() {
    }

    public static final class GaAnalyticsEvent extends AnalyticsEvent {
        private final String category;
        private final String action;
        private final String label;

        public GaAnalyticsEvent(String category, String action, String label) {
            this.category = category;
            this.action = action;
            this.label = label;
        }

        /** The form with the label left out (defaults mask 4): the label is empty. */
        public GaAnalyticsEvent(String category, String action, int defaults) {
            this(category, action, "");
        }

        /**
         * Every field becomes the empty string, so two no-argument events are equal and hashCode
         * has no null field to dereference.
         */
        public GaAnalyticsEvent() {
            this("", "", "");
        }

        public String getAction() {
            return action;
        }

        public String getCategory() {
            return category;
        }

        public String getLabel() {
            return label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GaAnalyticsEvent)) {
                return false;
            }
            GaAnalyticsEvent other = (GaAnalyticsEvent) o;
            return Objects.equals(category, other.category)
                    && Objects.equals(action, other.action)
                    && Objects.equals(label, other.label);
        }

        @Override
        public int hashCode() {
            // Needs all three fields non-null. Example: category "a", action "b" and label "c"
            // give (97*31+98)*31 = 96255, plus 99 = 96354.
            int result = (category.hashCode() * 31 + action.hashCode()) * 31;
            return label.hashCode() + result;
        }

        @Override
        public String toString() {
            return "LogEventWithGA(category=" + category + ", action=" + action + ", label=" + label + ")";
        }
    }
}
