/*
 * Base of the quick-filter actions handed to HotelSearchViewModel, with two singleton subclasses
 * for actions that carry no data.
 */
package app.hotel3;

public abstract class QuickFilterAction {

    /**
     * Entry point for subclasses; the int is ignored and the private constructor runs.
     */
    public QuickFilterAction(int marker) {
        this();
    }

    private QuickFilterAction() {
    }

    public static final class GetPopularFiltersAction extends QuickFilterAction {

        /**
         * One shared instance, built when the class loads; the private constructor keeps others
         * from being made.
         */
        public static final GetPopularFiltersAction INSTANCE;

        static {
            GetPopularFiltersAction instance = new GetPopularFiltersAction();
            INSTANCE = instance;
        }

        private GetPopularFiltersAction() {
            super(0);
        }

        /**
         * Equal to any instance of this class, and the hash is a fixed constant so it agrees with
         * equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof GetPopularFiltersAction;
            }
        }

        @Override
        public int hashCode() {
            return 1565140316;
        }

        @Override
        public String toString() {
            return "GetPopularFilters";
        }
    }

    public static final class UpdateListAction extends QuickFilterAction {

        /**
         * One shared instance, built when the class loads, with the same equals and constant-hash
         * rules as GetPopularFiltersAction.
         */
        public static final UpdateListAction INSTANCE;

        static {
            UpdateListAction instance = new UpdateListAction();
            INSTANCE = instance;
        }

        private UpdateListAction() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof UpdateListAction;
            }
        }

        @Override
        public int hashCode() {
            return 734459907;
        }

        @Override
        public String toString() {
            return "UpdateList";
        }
    }
}
