// Stand-in for the Bytedance AppLog interface com.bytedance.applog.encryptor.IEncryptorType (not served by any
// registry), implemented by the app's encryptor.
package com.bytedance.applog.encryptor;

public interface IEncryptorType {
    byte[] encrypt(byte[] data, int length);

    String encryptorType();
}
