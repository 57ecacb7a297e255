package unnamed

/**
 * Base of the fixed-capacity primitive array lists (see [LongList]): counts the slots in use up to the capacity
 * given at construction, and copies the used part of the backing array into a result array.
 */
abstract class PrimitiveList<T : Any>(private val maxSize: Int) {
    private var count = 0

    abstract fun T.sizeOf(): Int

    fun size(): Int = count

    fun capacity(): Int = maxSize

    /** Makes the first [minSize] slots count as used; more than the capacity do not fit. */
    fun ensureCapacity(minSize: Int) {
        if (minSize > maxSize) throw IndexOutOfBoundsException("$minSize > $maxSize")
        if (minSize > count) count = minSize
    }

    /** Copies the used slots of [values] into the start of [result] and returns [result]. */
    fun copyInto(values: T, result: T): T {
        System.arraycopy(values, 0, result, 0, minOf(count, values.sizeOf(), result.sizeOf()))
        return result
    }
}
