/*
 * A closed range over any Comparable type in which every empty range equals every other empty
 * range and hashes to -1, so equals and hashCode agree.
 */
package unnamed

import kotlin.ranges.ClosedRange as BoundedRange

open class ComparableRange<T : Comparable<T>>(override val start: T, override val endInclusive: T) : BoundedRange<T> {
    override fun equals(other: Any?): Boolean {
        if (other !is ComparableRange<*>) return false
        return (isEmpty() && other.isEmpty()) || (start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String = "$start..$endInclusive"
}
