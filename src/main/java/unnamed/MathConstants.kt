/*
 * Exposes pi and e as compile-time constants alongside inherited MathFunctions members.
 */
package unnamed

object MathConstants : MathFunctions() {
    const val PI: Double = 3.141592653589793
    const val E: Double = 2.718281828459045
}
