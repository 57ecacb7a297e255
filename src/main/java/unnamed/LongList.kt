/*
 * Appends Long values into a LongArray, relying on PrimitiveList for size and capacity
 * bookkeeping.
 */
package unnamed

class LongList(size: Int) : PrimitiveList<LongArray>(size) {

    private val storage = LongArray(size)

    fun add(l: Long) {
        val ls = storage
        val i = size()
        ensureCapacity(i + 1)
        ls[i] = l
    }

    override fun LongArray.sizeOf(): Int = size
    fun toArray() = copyInto(storage, LongArray(capacity()))
}
