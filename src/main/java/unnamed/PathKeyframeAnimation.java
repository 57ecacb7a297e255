package unnamed;

import android.graphics.Path;

import java.util.List;

/**
 * Path 类型的关键帧动画.
 */
public class PathKeyframeAnimation extends ValueList<PathValue, Path> {

	public PathKeyframeAnimation(List<Keyframe<PathValue>> keyframes) {
		super(keyframes);
	}

	@Override
	public PathKeyframeProvider createAnimation() {
		return new PathKeyframeProvider(values);
	}

}
