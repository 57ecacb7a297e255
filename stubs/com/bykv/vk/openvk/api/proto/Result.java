// Stand-in for Pangle's internal bykv interface com.bykv.vk.openvk.api.proto.Result (not served by any registry):
// the outcome of a call between the app and the SDK, implemented by the app.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
