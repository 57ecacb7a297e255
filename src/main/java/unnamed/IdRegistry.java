package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds two process-wide sets of recorded identifiers, one of ints and one of strings. Each set is
 * guarded by locking on the set itself, so adds and lookups from different threads do not race.
 * Adding a duplicate has no effect, and nothing is ever removed, so both sets only grow while the
 * process lives.
 */
public class IdRegistry {

    private static final Set<String> stringKeys = new HashSet<>();
    private static final Set<Integer> intIds = new HashSet<>();

    public static void addIntId(int identifyObj) {
        synchronized (intIds){
            intIds.add(identifyObj);
        }
    }

    public static boolean containsIntId(int identifyObj) {
        synchronized (intIds) {
            return intIds.contains(identifyObj);
        }
    }

    public static boolean containsStringKey(String identifyObj) {
        synchronized (stringKeys) {
            return stringKeys.contains(identifyObj);
        }
    }

    public static void addStringKey(String identifyObj) {
        synchronized (stringKeys) {
            stringKeys.add(identifyObj);
        }
    }

 }
