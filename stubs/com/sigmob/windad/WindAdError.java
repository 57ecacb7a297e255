// Stand-in for the Sigmob ad SDK class com.sigmob.windad.WindAdError (not served by any registry).
package com.sigmob.windad;

public class WindAdError {
    public static final WindAdError ERROR_NO_PLACEMENT_ID = new WindAdError(600100, "placement id is empty");
    public static final WindAdError ERROR_AD_NOT_READY = new WindAdError(600101, "ad is not ready");
    public static final WindAdError ERROR_NO_ACTIVITY = new WindAdError(600102, "no activity to show the ad in");

    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WindAdError{errorCode=" + errorCode + ", message='" + message + "'}";
    }
}
