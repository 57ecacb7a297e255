/*
 * Abstract predicate that decides whether a given UpdateInfo matches; implementations may throw.
 */
package unnamed;

public abstract class ActionFilter {
    public abstract boolean matches(UpdateInfo info) throws Exception;
}
