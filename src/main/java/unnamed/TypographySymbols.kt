package unnamed

object TypographySymbols {
    const val nbsp = '\u00A0'
    const val tm = '\u2122'
    const val reg = '\u00AE'
    const val copy = '\u00A9'
    const val euro = '\u20AC'
    const val cent = '\u00A2'
    const val pound = '\u00A3'
    const val section = '\u00A7'
    const val paragraph = '\u00B6'
    const val dagger = '\u2020'
    const val doubleDagger = '\u2021'
    const val bullet = '\u2022'
    const val middleDot = '\u00B7'
    const val ellipsis = '\u2026'
    const val amp = '&'
    const val lt = '<'
    const val gt = '>'
    const val ndash = '\u2013'
    const val mdash = '\u2014'
    const val quote = '"'
    const val lsquo = '\u2018'
    const val rsquo = '\u2019'
    const val ldquo = '\u201C'
    const val rdquo = '\u201D'
    const val sbquo = '\u201A'
    const val bdquo = '\u201E'
    const val dollar = '\u0024'
    const val plusMinus = '\u00B1'
    const val notEqual = '\u2260'
    const val approx = '\u2248'
    const val leq = '\u2264'
    const val geq = '\u2265'
    const val times = '\u00D7'
    const val half = '\u00BD'
    const val prime = '\u2032'
    const val doublePrime = '\u2033'
    const val degree = '\u00B0'
    const val laquo = '\u00AB'
    const val raquo = '\u00BB'
    const val leftGuillemet = '\u00AB'
    const val rightGuillemet = '\u00BB'

    @Deprecated("This constant has a typo in the name. Use rightGuillemet instead.", replaceWith = ReplaceWith("Typography.rightGuillemet"))
    @DeprecatedSinceKotlin(warningSince = "1.6")
    @JvmStatic
    fun rquo() {
    }

    @Deprecated("This constant has a typo in the name. Use leftGuillemet instead.", replaceWith = ReplaceWith("Typography.leftGuillemet"))
    @DeprecatedSinceKotlin(warningSince = "1.6")
    @JvmStatic
    fun lquo() {
    }

    @SinceKotlin("1.6")
    @JvmStatic
    fun frac12() {
    }

    @SinceKotlin("1.6")
    @JvmStatic
    fun squot() {
    }
}
