package base;

/**
 * A hotel filter's entry as the filter predicates read it: its value (an id, -1 when unset).
 */
public class FilterPair {
    private final Object value;

    public FilterPair(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
