/*
 * Groups decoded string constants into a top-level pair and two nested interfaces: ScopeAKeys with
 * one key and ScopeBKeys with twenty-seven. Each value comes from StringCrypt.decode on a
 * byte-array pair. Nested interfaces are implicitly static and are initialized separately, on
 * first use of one of their own fields. Reading a ScopeBKeys field therefore does not decode the
 * two top-level values.
 */
package unnamed;

public interface NestedEncodedStrings {
    String primaryKeys = StringCrypt.decode(new byte[]{}, new byte[]{});
    String secondaryKeys=StringCrypt.decode(new byte[]{}, new byte[]{});

    /**
     * Read as NestedEncodedStrings.ScopeAKeys.scopeAPrimaryKey; its single decode runs when this
     * nested interface initializes.
     */
    interface ScopeAKeys {

        String scopeAPrimaryKey=StringCrypt.decode(new byte[]{}, new byte[]{});
    }
    /**
     * Its fields initialize in declaration order. If any decode throws, the interface fails to
     * initialize, and later reads of any field here raise NoClassDefFoundError.
     */
    interface ScopeBKeys {

        String scopeBPrimaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBSecondaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBTertiaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBQuaternaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBQuinaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBSenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBSeptenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBOctonaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBNonaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBDenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBUndenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBDuodenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBTredenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBQuattuordenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBQuindenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBSexdenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBSeptendenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBOctodenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBNovendenaryKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBVigesimalKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBVigesimalOneKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBVigesimalTwoKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBVigesimalThreeKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBVigesimalFourKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBVigesimalFiveKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        String scopeBVigesimalSixKey = StringCrypt.decode(new byte[]{}, new byte[]{});
        /**
         * Last ScopeB field; any key added after it joins the same one-time initialization.
         */
        String scopeBVigesimalSevenKey = StringCrypt.decode(new byte[]{}, new byte[]{});
    }
}
