/*
 * Provides three fixed strings, each computed once by StringCrypt.decrypt when the interface first
 * initializes.
 */
package unnamed;

public interface StringTable {
    String firstString = StringCrypt.decrypt(new byte[]{
    },
    new byte[]{

    });
    String secondString = StringCrypt.decrypt(new byte[]{

    },
    new byte[]{

    });
    String thirdString = StringCrypt.decrypt(new byte[]{
    },
    new byte[]{

    });
}
