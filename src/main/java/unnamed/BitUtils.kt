/*
 * Declares BitUtils as a BitUtilsBase subclass that outside code cannot instantiate.
 */
package unnamed

class BitUtils private constructor() : BitUtilsBase()
