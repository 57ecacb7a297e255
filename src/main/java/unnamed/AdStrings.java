/*
 * String constants, each decrypted through StringCrypt when the interface is first initialized.
 * Every class that refers to them then shares the same values.
 */
package unnamed;

/**
 * 加密字符串常量
 */
public interface AdStrings {

    String keyOne = StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}
    );

    String keyTwo = StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}
    );

    String keyThree = StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}
    );

   String keyFour = StringCrypt.decrypt(new byte[]{}, new byte[]{});
   String keyFive = StringCrypt.decrypt(new byte[]{}, new byte[]{});
   String keySix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
   String keySeven = StringCrypt.decrypt(new byte[]{}, new byte[]{});
   String keyEight = StringCrypt.decrypt(new byte[]{}, new byte[]{});
}
