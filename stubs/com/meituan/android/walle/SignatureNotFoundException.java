// Stand-in for Walle's exception com.meituan.android.walle.SignatureNotFoundException (not served by any
// registry): the APK has no v2 signing block.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
