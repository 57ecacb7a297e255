package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The contents of a shape group of the lottie copy: draws them and joins their paths under the group's
 * transform, hands each the contents before it, and lets absorbing contents (repeaters, merge paths) take
 * over the contents before them.
 */
public class PathGroupContent implements ContentModel, DrawingContent, KeyPathElement,
    BaseKeyframeAnimation.AnimationListener {

  private final Matrix matrix = new Matrix();
  private final Path path = new Path();
  private final RectF rect = new RectF();
  private final String name;
  private final boolean hidden;
  private final List<ShapeContent> contents;
  private final LottieDrawable lottieDrawable;
  @Nullable private List<ContentModel> pathContents;
  @Nullable private final TransformKeyframeAnimation transformAnimation;

  public PathGroupContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup shapeGroup,
      LottieComposition composition) {
    this(lottieDrawable, layer, shapeGroup.getName(), shapeGroup.isHidden(),
        contentsFromModels(lottieDrawable, composition, layer, shapeGroup.getShapes()),
        findTransform(shapeGroup.getShapes()));
  }

  public PathGroupContent(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden,
      List<ShapeContent> contents, @Nullable AnimatableTransform transform) {
    this.name = name;
    this.lottieDrawable = lottieDrawable;
    this.hidden = hidden;
    this.contents = contents;

    if (transform != null) {
      transformAnimation = transform.createAnimation();
      transformAnimation.addAnimationsToLayer(layer);
      transformAnimation.addListener(this);
    } else {
      transformAnimation = null;
    }

    List<AbsorbingContent> absorbingContents = new ArrayList<>();
    for (int i = contents.size() - 1; i >= 0; i--) {
      ShapeContent content = contents.get(i);
      if (content instanceof AbsorbingContent) {
        absorbingContents.add((AbsorbingContent) content);
      }
    }
    for (int i = absorbingContents.size() - 1; i >= 0; i--) {
      absorbingContents.get(i).absorbContent(contents.listIterator(contents.size()));
    }
  }

  private static List<ShapeContent> contentsFromModels(LottieDrawable drawable, LottieComposition composition,
      BaseLayer layer, List<LottieAnimationFactory> models) {
    List<ShapeContent> contents = new ArrayList<>(models.size());
    for (int i = 0; i < models.size(); i++) {
      ShapeContent content = models.get(i).createLayerAnimation(drawable, composition, layer);
      if (content != null) {
        contents.add(content);
      }
    }
    return contents;
  }

  @Nullable
  private static AnimatableTransform findTransform(List<LottieAnimationFactory> models) {
    for (int i = 0; i < models.size(); i++) {
      Object model = models.get(i);
      if (model instanceof AnimatableTransform) {
        return (AnimatableTransform) model;
      }
    }
    return null;
  }

  @Override public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override public String getName() {
    return name;
  }

  @Override public void updateContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
    // Every content sees the contents before the group and the group's own contents before it.
    List<ShapeContent> myContentsBefore = new ArrayList<>(contentsBefore.size() + contents.size());
    myContentsBefore.addAll(contentsBefore);
    for (int i = contents.size() - 1; i >= 0; i--) {
      ShapeContent content = contents.get(i);
      content.updateContents(myContentsBefore, contents.subList(0, i));
      myContentsBefore.add(content);
    }
  }

  public List<ShapeContent> getContents() {
    return contents;
  }

  public List<ContentModel> getPathList() {
    if (pathContents == null) {
      pathContents = new ArrayList<>();
      for (int i = 0; i < contents.size(); i++) {
        ShapeContent content = contents.get(i);
        if (content instanceof ContentModel) {
          pathContents.add((ContentModel) content);
        }
      }
    }
    return pathContents;
  }

  public Matrix getTransformationMatrix() {
    if (transformAnimation != null) {
      return transformAnimation.getMatrix();
    }
    matrix.reset();
    return matrix;
  }

  @Override public Path getPath() {
    matrix.reset();
    if (transformAnimation != null) {
      matrix.set(transformAnimation.getMatrix());
    }
    path.reset();
    if (hidden) {
      return path;
    }
    for (int i = contents.size() - 1; i >= 0; i--) {
      ShapeContent content = contents.get(i);
      if (content instanceof ContentModel) {
        path.addPath(((ContentModel) content).getPath(), matrix);
      }
    }
    return path;
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    matrix.set(parentMatrix);
    int alpha = parentAlpha;
    if (transformAnimation != null) {
      matrix.preConcat(transformAnimation.getMatrix());
      if (transformAnimation.getOpacity() != null) {
        Integer opacity = transformAnimation.getOpacity().getValue();
        alpha = (int) ((opacity == null ? 100 : opacity) / 100f * parentAlpha);
      }
    }
    for (int i = contents.size() - 1; i >= 0; i--) {
      ShapeContent content = contents.get(i);
      if (content instanceof DrawingContent) {
        ((DrawingContent) content).draw(canvas, matrix, alpha);
      }
    }
  }

  @Override public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    matrix.set(parentMatrix);
    if (transformAnimation != null) {
      matrix.preConcat(transformAnimation.getMatrix());
    }
    outBounds.set(0, 0, 0, 0);
    for (int i = contents.size() - 1; i >= 0; i--) {
      ShapeContent content = contents.get(i);
      if (content instanceof DrawingContent) {
        rect.set(0, 0, 0, 0);
        ((DrawingContent) content).computeBounds(rect, matrix, applyParents);
        outBounds.union(rect);
      }
    }
  }

  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    if (!keyPath.matches(getName(), depth)) {
      return;
    }
    KeyPath groupKeyPath = currentPartialKeyPath.addKey(getName());
    if (keyPath.fullyResolvesTo(getName(), depth)) {
      accumulator.add(groupKeyPath);
    }
    if (keyPath.propagateToChildren(getName(), depth)) {
      int newDepth = depth + keyPath.incrementDepthBy(getName(), depth);
      for (int i = 0; i < contents.size(); i++) {
        ShapeContent content = contents.get(i);
        if (content instanceof KeyPathElement) {
          ((KeyPathElement) content).resolveKeyPath(keyPath, newDepth, accumulator, groupKeyPath);
        }
      }
    }
  }

  @Override public <T> void applyValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    if (transformAnimation != null) {
      transformAnimation.applyValueCallback(property, callback);
    }
  }
}
