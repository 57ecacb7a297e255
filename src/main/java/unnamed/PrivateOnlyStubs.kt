/*
 * Two private inline functions that ignore their argument and always throw
 * UnsupportedOperationException when called.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE")
private inline fun blockPrivateUse(value: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}

@Suppress("NOTHING_TO_INLINE")
private inline fun blockPrivateUseAlt(value: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}
