/*
 * Exposes twelve text constants, each produced by StringCrypt.decode from a pair of byte arrays
 * when the object initializes.
 */
package unnamed

import unnamed.StringCrypt.decode

object StringConstants3 {
    @JvmField
    val TEXT_1 = decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEXT_2 = decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEXT_3 = decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEXT_4 = decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEXT_5 = decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEXT_6 = decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEXT_7 = decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEXT_8 = decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEXT_9 = decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEXT_10 = decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEXT_11 = decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEXT_12 = decode(byteArrayOf(), byteArrayOf())
}
