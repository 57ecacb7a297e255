/*
 * Reads an ad's type, title, subtitle, position and ratio from a Bundle once, at construction, and
 * exposes them through read-only getters; each Bundle key comes from StringCrypt.decode.
 */
package unnamed;

import android.os.Bundle;

public class AdExtras {

    private int adType;
    private String title;
    private String subtitle;
    private int position;

    private float ratio;

    /**
     * Missing keys fall back to the Bundle getter defaults: 0 for the ints, 0f for the ratio and
     * null for the strings.
     */
    public AdExtras(Bundle bundle) {
        adType = bundle.getInt(StringCrypt.decode(new byte[]{}, new byte[]{}));
        title = bundle.getString(StringCrypt.decode(new byte[]{}, new byte[]{}));
        subtitle = bundle.getString(StringCrypt.decode(new byte[]{}, new byte[]{}));
        position = bundle.getInt(StringCrypt.decode(new byte[]{}, new byte[]{}));
        ratio = bundle.getFloat(StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    public int getAdType() {
        return adType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getPosition() {
        return position;
    }

    public float getRatio() {
        return ratio;
    }
}
