/*
 * Collects shared constants used elsewhere in the program: many String fields fixed at null,
 * String fields computed by StringCrypt.decode when the class is first initialized, boolean flags
 * fixed at false, and numeric limits for paging, cache lifetime and cache size. Every field is
 * static final, so nothing here changes at run time. The decoded strings are produced in the
 * static initializer in declaration order, so an exception from StringCrypt.decode would surface
 * as an ExceptionInInitializerError on first use of this class.
 */
package unnamed;

public final class AppConstants3 {

    /**
     * A final String set to null is not a compile-time constant, so readers load it from this
     * class at run time and get null.
     */
    public static final String CONST_01 = null;

    public static final String CONST_02 = null;

    public static final String CONST_03 = null;


    public static final String CONST_04 = null;

    public static final String CONST_05 = null;

    public static final String CONST_06 = null;

    public static final String CONST_07 = null;


    public static final String CONST_08 = null;

    public static final String CONST_09 = null;

    public static final String CONST_10 = null;

    public static final String CONST_11 = null;

    public static final String CONST_12 = null;

    public static final String CONST_13 = null;

    public static final String CONST_14 = null;

    /**
     * Page length of 100; as an int literal constant it is copied into the code of each class that
     * reads it.
     */
    public static final int PAGE_SIZE = 100;

    public static final String CONST_15 = null;

    public static final String CONST_16 = null;

    public static final String CONST_17 = null;

    public static final String CONST_18 = null;

    public static final String CONST_19 = null;

    /**
     * A final boolean set from a literal is a compile-time constant, so Java copies false into
     * each reading class; changing it here needs those classes recompiled.
     */
    public static final boolean CONST_20 = false;

    public static final String CONST_21 = null;

    public static final String CONST_22 = null;

    public static final String CONST_23 = null;

    public static final boolean CONST_24 = false;

    public static final String CONST_25 = null;

    public static final String CONST_26 = null;

    public static final String CONST_27 = null;

    public static final String CONST_28 = null;

    public static final String CONST_29 = null;

    public static final String CONST_30 = null;

    public static final String CONST_31 = null;

    public static final String CONST_32 = null;

    public static final String CONST_33 = null;

    public static final String CONST_34 = null;

    public static final String CONST_35 = null;

    public static final String CONST_36 = null;

    public static final String CONST_37 = null;

    public static final String CONST_38 = null;

    public static final String CONST_39 = null;

    public static final String CONST_40 = null;

    public static final boolean CONST_41 = false;

    public static final String CONST_42 = null;

    public static final String CONST_43 = null;

    public static final String CONST_44 = null;

    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000; the L on the last factor makes the
     * product a long.
     */
    public static final long CACHE_TIMEOUT_MILLIS = 10 * 60 * 1000L;

    public static final String CONST_45 = null;

    public static final String CONST_46 = null;

    public static final String CONST_47 = null;

    /**
     * Computed by StringCrypt.decode during class initialization rather than inlined, so the value
     * exists only once this class has been initialized.
     */
    public static final String CONST_48 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_49 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_50 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_51 = StringCrypt.decode(new byte[]{}, new byte[]{});


    public static final String CONST_52 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_53 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_54 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_55 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_56 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_57 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_58 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_59 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_60 = StringCrypt.decode(new byte[]{}, new byte[]{});


    public static final String CONST_61 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_62 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_63 = StringCrypt.decode(new byte[]{}, new byte[]{});

    public static final String CONST_64 = StringCrypt.decode(new byte[]{}, new byte[]{});


    /**
     * Boxed Integer of 2,500,000 bytes; it is unboxed wherever it meets int arithmetic or
     * comparison.
     */
    public static final Integer MAX_CACHE_BYTES = 2500000;

    public static final Integer CONST_65 = 163;

}
