package unnamed;

public interface LoadListener2 {

    void load(NetworkResponse2 response, ResultCallback callback);

    interface ResultCallback {
        /**
         * @param result true 成功, false 失败
         */
        void onResult(boolean result);
    }
}
