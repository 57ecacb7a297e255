/*
 * Top-level function with an empty body, exposed to Java through class NoOp.
 */
@file:JvmName("NoOp")

package unnamed

fun setFunctionBody() {
}
