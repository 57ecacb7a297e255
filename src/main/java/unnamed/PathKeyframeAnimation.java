/*
 * Keyframes of ShapeData with Path output: createAnimation builds a new PathKeyframeProvider over
 * the inherited values on each call.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeData;

import android.graphics.Path;

import java.util.List;

/**
 * Path 类型的关键帧动画.
 */
public class PathKeyframeAnimation extends ValueList<ShapeData, Path> {

	public PathKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
		super(keyframes);
	}

	@Override
	public PathKeyframeProvider createAnimation() {
		return new PathKeyframeProvider(values);
	}

}
