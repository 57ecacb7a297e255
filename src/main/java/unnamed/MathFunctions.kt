package unnamed

/**
 * Base of the math constants ([MathConstants]); they use no member of it.
 */
open class MathFunctions
