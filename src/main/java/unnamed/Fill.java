package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A solid fill ("fl") of the lottie copy, as {@link FillParser} reads it: its name, whether it is enabled,
 * its fill rule, animated colour and opacity, and whether it is hidden.
 */
public class Fill implements LottieAnimationFactory {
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

    @Override
    public ShapeContent createLayerAnimation(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        return new FillContent(drawable, layer, this);
    }
}
