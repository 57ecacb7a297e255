/*
 * Immutable bundle of two ad loaders and two fallback values, each of which may be null, so
 * readers must check before use.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AdSlotGroup {
    @Nullable
    public final IntegerChainLoader firstAd;
    @Nullable
    public final IntegerChainLoader secondAd;
    @Nullable
    public final AnimatableFloatValue firstFallback;
    @Nullable
    public final AnimatableFloatValue secondFallback;

    public AdSlotGroup(@Nullable IntegerChainLoader firstAd, @Nullable IntegerChainLoader secondAd,
                       @Nullable AnimatableFloatValue firstFallback, @Nullable AnimatableFloatValue secondFallback) {
        // Fields are stored as given with no validation, so any mix of nulls is accepted.
        this.firstAd = firstAd;
        this.secondAd = secondAd;
        this.firstFallback = firstFallback;
        this.secondFallback = secondFallback;
    }
}
