package unnamed;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Hands out the value set a {@link ResultBuilder} result carries when none was set: one shared, empty value bag.
 */
public final class ValueSetProvider {

    private static final ValueSetProvider INSTANCE = new ValueSetProvider();

    private final ValueSet defaultValues = new ValueSet() {
    };

    private ValueSetProvider() {
    }

    public static ValueSetProvider getInstance() {
        return INSTANCE;
    }

    /** The empty value set, the same one each time. */
    public ValueSet getDefaultValues() {
        return defaultValues;
    }
}
