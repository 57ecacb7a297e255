/*
 * Holds no members, and the private constructor prevents instances.
 */
package unnamed;

public final class Constants2 {

    private Constants2() {
    }
}
