/*
 * Presents a ByteArray as a read-write collection of unsigned bytes, using an inline value class
 * whose only field is the backing storage. Each read and write converts the element while keeping
 * its bit pattern, so a stored signed byte -1 reads back as 255.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.jvm.JvmInline

@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
@JvmInline
public value class UByteArray
@PublishedApi
internal constructor(
    @PublishedApi
    internal val storage: ByteArray
) : Collection<UByte> {

    /**
     * Creates a new array of the specified [size], with all elements initialized to zero.
     */
    public constructor(size: Int) : this(ByteArray(size))

    override val size: Int get() = storage.size

    override fun contains(element: UByte): Boolean {
        // The conversion keeps the bits, so searching for 200u matches a stored -56.
        return storage.contains(element.toByte())
    }

    override fun containsAll(elements: Collection<UByte>): Boolean {
        // Any element that is not a UByte makes the result false, and an empty collection gives
        // true.
        return (elements as Collection<*>).all { it is UByte && storage.contains(it.toByte()) }
    }

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun iterator(): Iterator<UByte> = ByteIterator(storage)
    
    public inline operator fun get(index: Int): UByte = storage[index].toUByte()
    
    public inline fun set(index: Int, value: UByte) {
        storage[index] = value.toByte()
    }
    
    /** Iterator over the UBytes in a [UByteArray]. */
    class ByteIterator(private val array: ByteArray) : Iterator<UByte> {
        private var index = 0
        override fun hasNext() = index < array.size
        override fun next(): UByte {
            // Throws once the index passes the end, using the index as the message.
            if (index >= array.size) throw NoSuchElementException(index.toString())
            return array[index++].toUByte()
        }
    }
}
