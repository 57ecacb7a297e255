@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.InlineOnly

/**
 * Counts the number of trailing zeros in the binary representation of this 16-bit value.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
private inline fun Short.countTrailingZeroBits(): Int = this.toInt().or(0x10000).countTrailingZeroBits()

/**
 * Counts the number of leading zeros in the binary representation of this 16-bit value.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
private inline fun Short.countLeadingZeroBits(): Int = (this.toInt() and 0xFFFF).countLeadingZeroBits() - 16

/**
 * Counts the number of leading zeros in the binary representation of this 8-bit value.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
private inline fun Byte.countLeadingZeroBits(): Int = (this.toInt() and 0xFF).countLeadingZeroBits() - 24

/**
 * Counts the number of set bits in the binary representation of this 16-bit value.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
private inline fun Short.countOneBits(): Int = (this.toInt() and 0xFFFF).countOneBits()

/**
 * Keeps only the lowest set bit of this 16-bit value.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
private inline fun Short.takeLowestOneBit(): Short = this.toInt().takeLowestOneBit().toShort()

/**
 * Counts the number of set bits in the binary representation of this 8-bit value.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
private inline fun Byte.countOneBits(): Int = (this.toInt() and 0xFF).countOneBits()

/**
 * Counts the number of trailing zeros in the binary representation of this 8-bit value.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
private inline fun Byte.countTrailingZeroBits(): Int = this.toInt().or(0x100).countTrailingZeroBits()

/**
 * Keeps only the lowest set bit of this 8-bit value.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
private inline fun Byte.takeLowestOneBit(): Byte = this.toInt().takeLowestOneBit().toByte()

/**
 * Keeps only the highest set bit of this 8-bit value.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
private inline fun Byte.takeHighestOneBit(): Byte = (this.toInt() and 0xFF).takeHighestOneBit().toByte()

/**
 * Keeps only the highest set bit of this 16-bit value.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
private inline fun Short.takeHighestOneBit(): Short = (this.toInt() and 0xFFFF).takeHighestOneBit().toShort()

/**
 * Rotates the binary representation of this 16-bit value right by the specified [bitCount] number of bits.
 *
 * Rotation by a negative number of bits is equivalent to rotation by the complementary (inverted) number of bits in the opposite direction:
 * ```
 * rotateLeftShort(bitCount) == rotateRightShort(-bitCount)
 * ```
 *
 * Note that only the four low-order bits of the [bitCount] are used to determine the rotation distance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
fun Short.rotateRightShort(bitCount: Int): Short {
        val shift = bitCount and 15
        return ((this.toInt() and 0xFFFF) ushr shift or (this.toInt() shl (16 - shift))).toShort()
}

/**
 * Rotates the binary representation of this 8-bit value left by the specified [bitCount] number of bits.
 *
 * Rotation by a negative number of bits is equivalent to rotation by the complementary (inverted) number of bits in the opposite direction:
 * ```
 * rotateLeftByte(bitCount) == rotateRightByte(-bitCount)
 * ```
 *
 * Note that only the three low-order bits of the [bitCount] are used to determine the rotation distance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
fun Byte.rotateLeftByte(bitCount: Int): Byte {
        val shift = bitCount and (Byte.SIZE_BITS - 1)
        return ((this.toInt() and 0xFF) ushr (8 - shift) or (this.toInt() shl shift)).toByte()
}

/**
 * Rotates the binary representation of this 8-bit value right by the specified [bitCount] number of bits.
 *
 * Rotation by a negative number of bits is equivalent to rotation by the complementary (inverted) number of bits in the opposite direction:
 * ```
 * rotateLeftByte(bitCount) == rotateRightByte(-bitCount)
 * ```
 *
 * Note that only the three low-order bits of the [bitCount] are used to determine the rotation distance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
fun Byte.rotateRightByte(bitCount: Int): Byte {
        val shift = bitCount and (Byte.SIZE_BITS - 1)
        return ((this.toInt() and 0xFF) ushr shift or (this.toInt() shl (8 - shift))).toByte()
}

/**
 * Rotates the binary representation of this 16-bit value left by the specified [bitCount] number of bits.
 *
 * Rotation by a negative number of bits is equivalent to rotation by the complementary (inverted) number of bits in the opposite direction:
 * ```
 * rotateLeftShort(bitCount) == rotateRightShort(-bitCount)
 * ```
 *
 * Note that only the four low-order bits of the [bitCount] are used to determine the rotation distance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
fun Short.rotateLeftShort(bitCount: Int): Short {
        val shift = bitCount and (Short.SIZE_BITS - 1)
        return ((this.toInt() and 0xFFFF) ushr (16 - shift) or (this.toInt() shl shift)).toShort()
}
