/*
 * Holds one ad candidate's size, two generic values of the same type and three price figures. The
 * values are filled in by a single setValues call and read back through plain getters, and nothing
 * in the class checks or changes them.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public class AdDataHolder<T> {
    private float bidPrice;
    private float height;
    private T payload;
    private float score;
    private T tag;
    private float width;
    private float minPrice;

    public float getMinPrice() {
        return this.minPrice;
    }

    /**
     * Overwrites all seven fields in one call, with no range or null checks, and returns this so
     * the call can be chained onto a new instance. The annotation limits its use to the owning
     * library.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public AdDataHolder<T> setValues(float height, float width, T tag, T payload, float bidPrice, float score, float minPrice) {
        this.height = height;
        this.width = width;
        this.tag = tag;
        this.payload = payload;
        this.bidPrice = bidPrice;
        this.score = score;
        this.minPrice = minPrice;
        return this;
    }

    public float getBidPrice() {
        return this.bidPrice;
    }

    public T getPayload() {
        return this.payload;
    }

    public float getWidth() {
        return this.width;
    }

    public float getScore() {
        return this.score;
    }

    public T getTag() {
        return this.tag;
    }

    public float getHeight() {
        return this.height;
    }
}
