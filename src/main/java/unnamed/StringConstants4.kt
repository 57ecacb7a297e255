/*
 * Groups fixed values into nested holders: integer flags known at compile time, and strings that
 * are each produced once, at class initialization, by passing two byte arrays to
 * StringCrypt.decode. Callers read them as plain static fields, and being val they cannot be
 * reassigned afterwards. The outer firstString and the 31 LookupStrings fields live in different
 * companion objects, so reading one group does not cause the other group to be decoded.
 */
package unnamed

class StringConstants4 {
    /**
     * Both flags are const, so their values are copied into calling code at compile time, and
     * changing one requires the callers to be recompiled.
     */
    class IntConstants {
        companion object {
            const val FLAG_ONE = 1

            const val FLAG_TWO = 2
        }
    }

    /**
     * All 31 strings are decoded together, in declaration order, the first time any one of them is
     * read; if a decode call throws, the whole holder fails to initialize and none of its fields
     * can be used afterwards.
     */
    class LookupStrings {
        companion object {
            @JvmField
            val string01: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string02: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string03: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string04: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string05: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string06: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string07: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string08: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string09: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string10: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string11: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string12: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string13: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string14: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string15: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string16: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string17: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string18: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string19: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string20: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string21: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string22: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string23: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string24: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string25: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string26: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string27: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string28: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string29: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string30: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())

            @JvmField
            val string31: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())
        }
    }

    companion object {
        /**
         * Kept apart from LookupStrings, so reading this value decodes only this one string and
         * leaves the other 31 untouched.
         */
        @JvmField
        val firstString: String = StringCrypt.decode(byteArrayOf(), byteArrayOf())
    }

}
