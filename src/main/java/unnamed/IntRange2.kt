/*
 * Closed Int range with step 1 built on IntProgressionBase, where start and endInclusive read the
 * base's first and last; any range with first greater than last is empty.
 */
package unnamed

class IntRange2(start: Int, endInclusive: Int) : IntProgressionBase(start, endInclusive, 1), ClosedInterval<Int> {

    override val start: Int
        get() = first
    override val endInclusive: Int
        get() = last

    override fun contains(value: Int): Boolean = first <= value && value <= last

    override fun equals(other: Any?): Boolean {
        // All empty ranges are equal whatever their bounds, e.g. IntRange2(5, 2) equals
        // IntRange2.empty, and hashCode gives every empty range -1 to match.
        return other is IntRange2 && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)
    }

    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first + last)

    override fun isEmpty(): Boolean {
        return first > last
    }

    override fun toString(): String = "$first..$last"

    companion object {
        val empty: IntRange2 = IntRange2(1, 0)
    }
}
