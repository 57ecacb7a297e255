/*
 * Fluent builder for the proto Result interface. create starts from success false, code -1 and
 * null message and values, and each setter returns the builder for chaining. build copies the
 * current fields into an immutable ResultImpl, substituting ValueSetProvider's default values when
 * none were set.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 构建Result
 */
public class ResultBuilder {

    /**
     * Private so instances come only from create.
     */
    private ResultBuilder(){}
    private boolean success = false;
    private int code = -1;
    private String message = null;
    private ValueSet values = null;

    public static final ResultBuilder create() {
        return new ResultBuilder();
    }

    public ResultBuilder setValues(ValueSet values) {
        this.values = values;
        return this;
    }

    public ResultBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public com.bykv.vk.openvk.api.proto.Result build() {
        // Each build snapshots the fields at that moment, so a reused builder's later setter calls
        // do not alter results already built.
        return new ResultImpl(success, code, message, values != null ? values : ValueSetProvider.getInstance().getDefaultValues());
    }

    public ResultBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public ResultBuilder setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    /**
     * Every field is final and set only by the private constructor, which only build reaches.
     */
    public static final class ResultImpl implements Result {

        private final boolean success;
        private final int code;
        private final String message;
        private final ValueSet values;

        @Override
        public int code() {
            return this.code;
        }


        @Override
        public boolean isSuccess() {
            return this.success;
        }

        @Override
        public String message() {
            return this.message;
        }

        @Override
        public ValueSet values() {
            return this.values;
        }

        private ResultImpl(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }
    }
}
