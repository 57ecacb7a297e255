package unnamed;

/**
 * Names of the app's folders on shared storage.
 */
public interface PathConstants {
    /** the app's folder under Pictures (hidden in the code, like the app's other names) */
    String PICTURE_FOLDER = StringCrypt.decrypt(new byte[]{}, new byte[]{});
}
