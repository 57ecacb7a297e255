/*
 * Holds the Int range bounds and its width: 32 bits, 4 bytes.
 */
package unnamed

internal object IntLimits {
    const val MIN_VALUE: Int = -0x80000000
    const val MAX_VALUE: Int = 0x7FFFFFFF
    @SinceKotlin("1.3")
    const val SIZE_BITS: Int = 0x20
    @SinceKotlin("1.3")
    const val SIZE_BYTES: Int = 0x4
}
