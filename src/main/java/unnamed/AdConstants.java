/*
 * Groups string constants in nested interfaces; each of the four values is computed once, when its
 * interface initializes, by StringCrypt.decrypt.
 */
package unnamed;

public interface AdConstants
{
    interface Strings
    {
        String CONFIG_KEY= StringCrypt.decrypt(new byte[]{},new byte[]{});

        interface Detail
        {
            String TAG=StringCrypt.decrypt(new byte[]{},new byte[]{});
        }

    }

    interface Config
    {
        String TAG=StringCrypt.decrypt(new byte[]{},new byte[]{});

        interface Extra
        {
            String TAG=StringCrypt.decrypt(new byte[]{},new byte[]{});
        }

    }

}
