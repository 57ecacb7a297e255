package unnamed;

/**
 * Base of the comparators that order by a double value.
 */
public abstract class BaseComparator {

    protected int compareValues(double x, double y) {
        return Double.compare(x, y);
    }
}
