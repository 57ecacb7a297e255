/*
 * Holds fifteen string constants, each set by a StringCrypt.decode call on a pair of byte arrays
 * when the interface is initialized.
 */
package unnamed;

/**
 * Interface fields are implicitly public static final, but a method-call initializer keeps them
 * from being compile-time constants, so each decode runs once at initialization and every read
 * goes through the field.
 */
public interface EncodedStringConstants {

    String keyPrimary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keySecondary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keyTertiary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keyQuaternary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keyQuinary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keySenary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keySeptenary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keyOctonary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keyNonary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keyDenary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keyUndenary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keyDuodenary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keyTredenary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keyQuattuordenary = StringCrypt.decode(new byte[]{}, new byte[]{});
    String keyQuindenary = StringCrypt.decode(new byte[]{}, new byte[]{});
}
