@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.jvm.JvmInline

/**
 * An unsigned 32-bit integer.
 *
 * @constructor Creates unsigned 32-bit integer with the given value.
 */
@SinceKotlin("1.5")
@JvmInline
@WasExperimental(ExperimentalUnsignedTypes::class)
public value class UnsignedInt @PublishedApi internal constructor(@PublishedApi internal val data: Int) : Comparable<UnsignedInt> {
    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun compareTo(other: UnsignedByte): Int = UnsignedMath.compare(data, other.toByte().toInt() and 0xFF)

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun compareTo(other: UnsignedShort): Int = UnsignedMath.compare(data, other.toShort().toInt() and 0xFFFF)

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    @kotlin.internal.InlineOnly
    public override inline operator fun compareTo(other: UnsignedInt): Int = UnsignedMath.compare(data, other.data)

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun compareTo(other: UnsignedLong): Int = UnsignedMath.compareLong(toULong(), other)

    public companion object {
        /**
         * A constant holding the minimum value an instance of UnsignedInt can have.
         */
        public const val MIN_VALUE: Int = 0

        /**
         * A constant holding the maximum value an instance of UnsignedInt can have.
         */
        public const val MAX_VALUE: Int = -1

        /**
         * The number of bytes used to represent an instance of UnsignedInt in a binary form.
         */
        public const val SIZE_BYTES: Int = 4

        /**
         * The number of bits used to represent an instance of UnsignedInt in a binary form.
         */
        public const val SIZE_BITS: Int = 32
    }

    /**
     * Adds the other value to this value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun plus(other: UnsignedByte): UnsignedInt = UnsignedInt(data + (other.toByte().toInt() and 0xFF))

    /**
     * Adds the other value to this value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun plus(other: UnsignedShort): UnsignedInt = UnsignedInt(data + (other.toShort().toInt() and 0xFFFF))

    /**
     * Adds the other value to this value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun plus(other: UnsignedInt): UnsignedInt = UnsignedInt(this.data + other.data)

    /**
     * Adds the other value to this value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun plus(other: UnsignedLong): UnsignedLong = UnsignedLong(toLong() + other.toLong())

    /**
     * Subtracts the other value from this value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun minus(other: UnsignedByte): UnsignedInt = UnsignedInt(data - (other.toByte().toInt() and 0xFF))

    /**
     * Subtracts the other value from this value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun minus(other: UnsignedShort): UnsignedInt = UnsignedInt(data - (other.toShort().toInt() and 0xFFFF))

    /**
     * Subtracts the other value from this value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun minus(other: UnsignedInt): UnsignedInt = UnsignedInt(this.data - other.data)

    /**
     * Subtracts the other value from this value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun minus(other: UnsignedLong): UnsignedLong = UnsignedLong(toLong() - other.toLong())

    /**
     * Multiplies this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun times(other: UnsignedByte): UnsignedInt = UnsignedInt(data * (other.toByte().toInt() and 0xFF))

    /**
     * Multiplies this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun times(other: UnsignedShort): UnsignedInt = UnsignedInt(data * (other.toShort().toInt() and 0xFFFF))

    /**
     * Multiplies this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun times(other: UnsignedInt): UnsignedInt = UnsignedInt(this.data * other.data)

    /**
     * Multiplies this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun times(other: UnsignedLong): UnsignedLong = UnsignedLong(toLong() * other.toLong())

    /**
     * Divides this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun div(other: UnsignedByte): UnsignedInt = UnsignedMath.divide(this, UnsignedInt(other.toByte().toInt() and 0xFF))

    /**
     * Divides this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun div(other: UnsignedShort): UnsignedInt = UnsignedMath.divide(this, UnsignedInt(other.toShort().toInt() and 0xFFFF))

    /**
     * Divides this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun div(other: UnsignedInt): UnsignedInt = UnsignedMath.divide(this, other)

    /**
     * Divides this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun div(other: UnsignedLong): UnsignedLong = UnsignedMath.divideLong(toULong(), other)

    /**
     * Calculates the remainder of dividing this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun rem(other: UnsignedByte): UnsignedInt = UnsignedMath.remainder(this, UnsignedInt(other.toByte().toInt() and 0xFF))

    /**
     * Calculates the remainder of dividing this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun rem(other: UnsignedShort): UnsignedInt = UnsignedMath.remainder(this, UnsignedInt(other.toShort().toInt() and 0xFFFF))

    /**
     * Calculates the remainder of dividing this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun rem(other: UnsignedInt): UnsignedInt = UnsignedMath.remainder(this, other)

    /**
     * Calculates the remainder of dividing this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun rem(other: UnsignedLong): UnsignedLong = UnsignedMath.remainderLong(toULong(), other)

    /**
     * Divides this value by the other value, rounding down; same as [div] for unsigned values.
     */
    @kotlin.internal.InlineOnly
    public inline fun floorDiv(other: UnsignedByte): UnsignedInt = UnsignedMath.divide(this, UnsignedInt(other.toByte().toInt() and 0xFF))

    /**
     * Divides this value by the other value, rounding down; same as [div] for unsigned values.
     */
    @kotlin.internal.InlineOnly
    public inline fun floorDiv(other: UnsignedShort): UnsignedInt = UnsignedMath.divide(this, UnsignedInt(other.toShort().toInt() and 0xFFFF))

    /**
     * Divides this value by the other value, rounding down; same as [div] for unsigned values.
     */
    @kotlin.internal.InlineOnly
    public inline fun floorDiv(other: UnsignedInt): UnsignedInt = UnsignedMath.divide(this, other)

    /**
     * Divides this value by the other value, rounding down; same as [div] for unsigned values.
     */
    @kotlin.internal.InlineOnly
    public inline fun floorDiv(other: UnsignedLong): UnsignedLong = UnsignedMath.divideLong(toULong(), other)

    /**
     * Calculates the modulus of this value by the other value, in the other value's type.
     */
    @kotlin.internal.InlineOnly
    public inline fun mod(other: UnsignedByte): UnsignedByte =
        UnsignedByte(UnsignedMath.remainder(this, UnsignedInt(other.toByte().toInt() and 0xFF)).toByte())

    /**
     * Calculates the modulus of this value by the other value, in the other value's type.
     */
    @kotlin.internal.InlineOnly
    public inline fun mod(other: UnsignedShort): UnsignedShort =
        UnsignedShort(UnsignedMath.remainder(this, UnsignedInt(other.toShort().toInt() and 0xFFFF)).toShort())

    /**
     * Calculates the modulus of this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline fun mod(other: UnsignedInt): UnsignedInt = UnsignedMath.remainder(this, other)

    /**
     * Calculates the modulus of this value by the other value.
     */
    @kotlin.internal.InlineOnly
    public inline fun mod(other: UnsignedLong): UnsignedLong = UnsignedMath.remainderLong(toULong(), other)

    /** Increments this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun inc(): UnsignedInt = UnsignedInt(data + 1)

    /** Decrements this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun dec(): UnsignedInt = UnsignedInt(data - 1)

    /** Creates a range from this value to the specified [other] value. */
    @kotlin.internal.InlineOnly
    public inline operator fun rangeTo(other: UnsignedInt): UnsignedIntRange = UnsignedIntRange(this, other)

    /** Shifts this value left by the [bitCount] number of bits. */
    @kotlin.internal.InlineOnly
    public inline infix fun shl(bitCount: Int): UnsignedInt = UnsignedInt(data shl bitCount)

    /** Shifts this value right by the [bitCount] number of bits, filling the leftmost bits with zeros. */
    @kotlin.internal.InlineOnly
    public inline infix fun shr(bitCount: Int): UnsignedInt = UnsignedInt(data ushr bitCount)

    /** Returns the value where 1 bits are set in this value and the other value. */
    @kotlin.internal.InlineOnly
    public inline infix fun  and(other: UnsignedInt): UnsignedInt = UnsignedInt(this.data and other.data)

    /** Returns the value where 1 bits are set in this value or the other value. */
    @kotlin.internal.InlineOnly
    public inline infix fun  or(other: UnsignedInt): UnsignedInt = UnsignedInt(this.data or other.data)

    /** Returns the value where 1 bits are set in this value xor the other value. */
    @kotlin.internal.InlineOnly
    public inline  infix fun xor(other: UnsignedInt): UnsignedInt = UnsignedInt(this.data xor other.data)

    /** Returns the inverted value */
    @kotlin.internal.InlineOnly
    public inline fun  invert(): UnsignedInt = UnsignedInt(data.inv())

    /** Returns the low 8 bits of this value as a [Byte]. */
    @kotlin.internal.InlineOnly
    public inline fun toByte(): Byte = data.toByte()

    /** Returns the low 16 bits of this value as a [Short]. */
    @kotlin.internal.InlineOnly
    public inline fun toShort(): Short = data.toShort()

    /** Returns this value. */
    @kotlin.internal.InlineOnly
    public inline fun toInt(): Int = this.data

    /**
     * Converts this [UnsignedInt] value to [Long].
     */
    @kotlin.internal.InlineOnly
    public inline fun toLong(): Long = data.toLong() and 0xFFFF_FFFFL

    /** Returns the low 8 bits of this value as an [UnsignedByte]. */
    @kotlin.internal.InlineOnly
    public inline fun toUByte(): UnsignedByte = UnsignedByte(data.toByte())

    /** Returns the low 16 bits of this value as an [UnsignedShort]. */
    @kotlin.internal.InlineOnly
    public inline fun toUShort(): UnsignedShort = UnsignedShort(data.toShort())

    /** Returns this value. */
    @kotlin.internal.InlineOnly
    public inline fun toUInt(): UnsignedInt = this

    /** Converts this value to [UnsignedLong]. */
    @kotlin.internal.InlineOnly
    public inline fun toULong(): UnsignedLong = UnsignedLong(data.toLong() and 0xFFFF_FFFFL)

    /**
     * Converts this [UnsignedInt] value to [Float].
     *
     * If the value is less than or equal to [Int.MAX_VALUE], returns the same value as in an [Int],
     * otherwise returns a positive Float value close to the unsigned value.
     */
    @kotlin.internal.InlineOnly
    public inline fun toFloat(): Float = toDouble().toFloat()

    /**
     * Converts this [UnsignedInt] value to [Double].
     *
     * If the value is less than or equal to [Int.MAX_VALUE], returns the same value as in an [Int],
     * otherwise returns a positive Double value close to the unsigned value.
     */
    @kotlin.internal.InlineOnly
    public inline fun toDouble(): Double = UnsignedMath.toDouble(data)

    /** Returns a string representation of this number in decimal. */
    public override fun  toString(): String = toLong().toString()
}
