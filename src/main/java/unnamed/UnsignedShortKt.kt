package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.SinceKotlin
import kotlin.WasExperimental

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
private inline fun Short.toUShort(): UShort = UShort(this)

/**
 * Converts this [Int] value to [UShort], keeping only its lowest 16 bits.
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
private inline fun Int.toUShort(): UShort =
    this.toShort().toUShort()

/**
 * Converts this [Byte] value to [UShort], sign-extending it to a [Short] first.
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
private inline fun Byte.toUShort(): UShort =
    this.toShort().toUShort()

/**
 * Converts this [Long] value to [UShort], keeping only its lowest 16 bits.
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
private inline fun Long.toUShort(): UShort =
    this.toShort().toUShort()
