package unnamed;

import android.graphics.Path;

/**
 * A solid fill ("fl") of the lottie copy, as {@link FillParser} reads it: its name, whether it is enabled,
 * its fill rule, animated colour and opacity, and whether it is hidden.
 */
public class Fill {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final IntegerChainLoader color;
    public final IntegerKeyframeAnimation opacity;
    public final boolean hidden;

    public Fill(String name, boolean fillEnabled, Path.FillType fillType, IntegerChainLoader color,
                IntegerKeyframeAnimation opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }
}
