/*
 * Three global mutable boolean switches, all false at startup.
 */
package unnamed

object Flags {

    var isFlagOne = false
    var isFlagTwo = false
    var isFlagThree = false
}
