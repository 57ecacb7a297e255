/*
 * Holds text values produced during class initialization by passing a pair of byte arrays to
 * StringCrypt.decrypt, one call per field. Static initializers run in textual order, so every
 * value in the outer class is computed the first time the class initializes, and a failure in any
 * call stops all of them. The final fields are fixed after that, while the sharedText fields stay
 * reassignable by any code. The nested Keys interface initializes on its own, only when one of its
 * fields is first read.
 */
package unnamed;

/**
 * All fields are public and static, so callers read them directly and never need an instance,
 * though the default constructor still allows one.
 */
public class StringConstants2 {

    /**
     * Because the initializer is a method call, the value is not a compile-time constant, so
     * another class reading it triggers this class's initialization rather than having the text
     * copied into it at compile time.
     */
    public static final String textConstant01 = StringCrypt.decrypt(new byte[]{
    },
            new byte[]{

    });
    /**
     * Each constant gets its own decrypt call with its own pair of arrays, and the calls run one
     * after another from the top down.
     */
    public static final String textConstant02 = StringCrypt.decrypt(new byte[]{

    }, new byte[]{

    });

    public static final String textConstant03 = StringCrypt.decrypt(new byte[]{



    },
            new byte[]{


            });
    /**
     * If decrypt throws for any field, initialization fails with ExceptionInInitializerError and
     * every later use of the class fails with NoClassDefFoundError, so one failing pair blocks
     * every value here.
     */
    public static final String textConstant04 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant05 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant06 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant07 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant08 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant09 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant10 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant11 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant12 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant13 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant14 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant15 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant16 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant17 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant18 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant19 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant20 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant21 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant22 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant23 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant24 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant25 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant26 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant27 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant28 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant29 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant30 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant31 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Deleting or renaming a field breaks every caller that reads it, since callers refer to each
     * field directly by name.
     */
    public static final String textConstant32 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant33 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant34 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant35 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant36 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant37 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant38 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant39 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant40 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant41 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant42 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant43 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant44 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant45 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant46 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant47 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant48 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant49 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String textConstant50 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant51 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant52 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String textConstant53 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * This is the last final field, so the reassignable fields below are computed only after every
     * textConstant call has returned.
     */
    public static final String textConstant54 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Unlike the constants above, the sharedText fields are not final, so any code may replace
     * them at run time. They are not volatile either, so a value replaced on one thread is not
     * guaranteed to be seen by another without outside synchronization.
     */
    public static String sharedText01 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static String sharedText02 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static String sharedText03 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static String sharedText04 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static String sharedText05 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static String sharedText06 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static String sharedText07 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static String sharedText08 = StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static String sharedText09 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static String sharedText10 = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * This is the last field the outer class initializes; once it returns, the class is fully
     * initialized.
     */
    public static String sharedText11 = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Fields declared in an interface are implicitly public, static and final, so these two keys
     * can never be reassigned. Keys is a separate type, so initializing the outer class does not
     * run these calls, and reading a key does not initialize the outer class.
     */
    public interface Keys {

        String primaryKey = StringCrypt.decrypt(new byte[]{

        }, new byte[]{

        });

        /**
         * This runs after primaryKey when Keys initializes; a failure in either call leaves Keys
         * unusable for the rest of the run.
         */
        String secondaryKey = StringCrypt.decrypt(new byte[]{

        }, new byte[]{

        });
    }
}
