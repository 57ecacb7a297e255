/*
 * Declares a memberless singleton object, so it carries no state or behavior.
 */
package unnamed

public object Placeholder3
