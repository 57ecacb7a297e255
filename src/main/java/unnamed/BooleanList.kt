/*
 * Collects Boolean values into a fixed-capacity array and copies the filled part out as a
 * BooleanArray via the spread-builder base class.
 */
package unnamed

import kotlin.jvm.internal.PrimitiveSpreadBuilder as PrimitiveArrayBuilder

class BooleanList(capacity: Int) : PrimitiveArrayBuilder<BooleanArray>(capacity) {
    private val array = BooleanArray(capacity)

    override fun BooleanArray.getSize(): Int {
        return size
    }

    fun add(element: Boolean) {
        array[position++] = element
    }

    fun toArray(): BooleanArray {
        return toArray(array, BooleanArray(size()))
    }
}
