/*
 * Groups label and state constants into nested interfaces, whose fields are implicitly public
 * static final; the strings are computed by StringCrypt.decrypt when each nested interface is
 * first initialized.
 */
package unnamed;

public interface LabelKeys {
    interface HintStrings {
        String hintText = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    interface StateCodes {
        /**
         * These are compile-time constants that get inlined into callers, so changing a value
         * means recompiling the code that uses it.
         */
        int STATE_ACTIVE = 1;
        int STATE_NONE = 0;
        int STATE_CLOSED = 2;
    }

    interface LabelStrings {
        String titleLabel = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String bodyLabel = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String buttonLabel = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String closeLabel = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String skipLabel = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String retryLabel = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String errorLabel = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }
}
