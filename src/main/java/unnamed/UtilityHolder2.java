/*
 * Final class with only a private constructor, so it cannot be instantiated and has no members.
 */
package unnamed;

public final class UtilityHolder2 {

    private UtilityHolder2() {
    }

}
