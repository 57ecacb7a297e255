/*
 * Pairs an optional Encryptor with a type name so that the pair can serve as an IEncryptorType.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.applog.encryptor.IEncryptorType;

public class EncryptorWrapper implements IEncryptorType, Encryptor {
    public final Encryptor encryptor;
    public final String encryptorTypeName;

    public EncryptorWrapper(Encryptor encryptor, String str) {
        this.encryptor = encryptor;
        this.encryptorTypeName = str;
    }

    @Override
    public byte[] encrypt(byte[] bArr, int i) {
        Encryptor encryptor2 = this.encryptor;
        // With no encryptor, the same input array is returned as is.
        return encryptor2 != null ? encryptor2.encrypt(bArr, i) : bArr;
    }

    @Override
    public String encryptorType() {
        // A null name also yields the empty string, so callers never receive null.
        return TextUtils.isEmpty(this.encryptorTypeName) ? "" : this.encryptorTypeName;
    }
}
