/*
 * Supplies a shape's path for drawing. The path comes from a keyframe animation created by the
 * shape type, gets the even-odd fill rule, and has any simultaneous trim paths applied through a
 * PathOperationStack. The result is cached in one Path object reused across calls. Changes from
 * the animation or from registered trim paths arrive through onValueChanged, which clears
 * pathDirty and invalidates the drawable, so the next getPath rebuilds.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent2 implements ContentModel, BaseKeyframeAnimation.AnimationListener, KeyPathElement,
		com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener {
	
	private final Path path   = new Path();
	private final PathOperationStack trimPathMerger = new PathOperationStack();
	private final     String name;
	private final     boolean hidden;
	private final LottieDrawable drawable;
	@Nullable
	private       List<FilterTransformer> trimPathContents;
	
	/**
	 * True means the cached path is current. It is cleared on any value change and set after a
	 * rebuild or while hidden.
	 */
	private boolean pathDirty;
	private final PathKeyframeProvider contentAnimation;
	
	public TrimPathContent2(LottieDrawable drawable, BaseLayer layer,
		ShapePath shapePath) {
		this.name = shapePath.getName();
		this.hidden = shapePath.isHidden();
		this.drawable = drawable;
		
		this.contentAnimation = shapePath.getShapeType().createAnimation();
		// The animation is registered with the layer through a relay, with this object as its
		// listener, so frame updates reach onValueChanged.
		layer.addAnimation(new LayerAnimationRelay(this.contentAnimation));
		this.contentAnimation.addUpdateListener(this);
		
	}
	
	private void setContentsDirty() {
		pathDirty = false;
		drawable.invalidateSelf();
	}
	
	@Override
	public <T> void applyValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
		if (property == ViewConstants.defaultPath) {
			// Only the default path property is routed to the animation; other properties are
			// ignored.
			this.contentAnimation.setValueCallback(LottieCallbackAdapter.of((LottieValueCallback<Path>) callback));
		}
	}
	
	@Override
	public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
		MathUtil.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
	}
	
	@Override
	public void updateContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
		List<FilterTransformer> filterTransformers = null;
		for (int i = 0; i < contentsBefore.size(); i++) {
			final ShapeContent content = contentsBefore.get(i);
			TrimPathContent trimPath;
			// Only earlier contents are inspected. Simultaneous trim paths are merged here and
			// report their changes back to this object, while filter transformers go to the
			// animation, which gets null if there are none.
			if (content instanceof TrimPathContent
					&& (trimPath = (TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
				trimPathMerger.add(trimPath);
				trimPath.addListener(this);
			} else if (content instanceof FilterTransformer) {
				if (filterTransformers == null) {
					filterTransformers = new ArrayList<>();
				}
				filterTransformers.add((FilterTransformer) content);
			}
		}
		
		contentAnimation.setTrimPathContents(filterTransformers);
	}
	
	@Override
	public void onValueChanged() {
		setContentsDirty();
	}
	
	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public Path getPath() {
		// The cache is reused only if no change arrived and the animation itself is not dirty.
		if (pathDirty && !contentAnimation.isDirty()) {
			return this.path;
		}
		
		this.path.reset();
		
		if (hidden) {
			pathDirty = true;
			return this.path;
		}
		
		final Path contentPath = contentAnimation.getValue();
		// A null animation value returns an empty path without marking it current, so the next
		// call tries again.
		if (contentPath == null) {
			return this.path;
		}
		this.path.set(contentPath);
		this.path.setFillType(Path.FillType.EVEN_ODD);
		// Trims run on the copy made by set, so the animation's own path is left unchanged.
		trimPathMerger.applyTo(this.path);
		pathDirty = true;
		return this.path;
	}
}
