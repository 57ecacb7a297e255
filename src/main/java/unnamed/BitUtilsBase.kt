package unnamed

/**
 * Base of [BitUtils]; BitUtils uses no member of it.
 */
open class BitUtilsBase
