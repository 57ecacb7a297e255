/*
 * Lottie composition layer that builds a tree of child layers and passes drawing, bounds,
 * visibility and progress down to them. The constructor creates children from the layer models,
 * pairs matted layers with their matte layers and links children to their parents by id. An
 * optional time-remap animation converts this layer's progress into the local time its children
 * see. Two cached flags record whether mattes occur below this layer.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.KeyPath;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.List;

public class ContainerLayer extends BaseLayer {
  /**
   * Kept in the same order as the layer models, minus layers consumed as mattes; drawing walks it
   * from the last index to the first.
   */
  private final List<BaseLayer> children = new ArrayList<>();
  private final RectF childBounds = new RectF();
  private final RectF layerBounds = new RectF();
  private final Paint layerPaint = new Paint();
  /**
   * Null until hasMatte first runs; after that the stored answer is returned without walking the
   * children again.
   */
  private @Nullable Boolean cachedHasMatte;
  private @Nullable Boolean cachedHasDescendantMatte;
  private boolean clipToBounds = true;
  private float progress;
  private @Nullable BaseKeyframeAnimation<Float, Float> timeRemap;

  /**
   * Layers whose model has time remapping get an animation that also notifies this layer, so it
   * can recompute child progress.
   */
  public ContainerLayer(
      LottieDrawable lottieDrawable, Layer layerModel, List<Layer> layerModels,
      LottieComposition composition) {
    super(lottieDrawable, layerModel);

    AnimatableFloatValue timeRemapAnimation = layerModel.getTimeRemapping();
    if (timeRemapAnimation != null) {
      timeRemap = timeRemapAnimation.createAnimation();
      addAnimation(timeRemap);
      timeRemap.addUpdateListener(this);
    } else {
      timeRemap = null;
    }

    LongSparseArray<BaseLayer> layerMap =
        new LongSparseArray<>(composition.getLayers().size());

    BaseLayer mattedLayer = null;
    // The models are walked from last to first, and each layer is inserted at index 0, so children
    // ends up in model order. When a layer is marked as matted, the next layer processed (the one
    // before it in the list) becomes its matte and is never added to children.
    for (int i = layerModels.size() - 1; i >= 0; i--) {
      Layer lm = layerModels.get(i);
      BaseLayer layer = BaseLayer.forModel(this, lm, lottieDrawable, composition);
      if (layer == null) {
        continue;
      }

      // Mattes are put in the map too, so they can still serve as parents.
      layerMap.put(layer.getLayerModel().getId(), layer);

      if (mattedLayer != null) {
        mattedLayer.setMatteLayer(layer);
        mattedLayer = null;
      } else {
        children.add(0, layer);
        // A layer with an ADD or INVERT matte takes the next layer as its matte.
        switch (lm.getLayerType()) {
          case ADD:
          case INVERT:
            mattedLayer = layer;
            break;
          default:
            break;
        }
      }
    }
    // Parents are linked in a second pass because a parent id may refer to a layer created later
    // in the first loop.
    for (int i = 0; i < layerMap.size(); i++) {
      BaseLayer layer = layerMap.get(layerMap.keyAt(i));
      if (layer == null) {
        continue;
      }
      BaseLayer parentLayer = layerMap.get(layer.getLayerModel().getParentId());
      if (parentLayer != null) {
        layer.setParentLayer(parentLayer);
      }
    }
  }

  /**
   * Only ShapeLayer children and nested containers are checked, and the search recurses through
   * nested containers.
   */
  public boolean hasMatte() {
    if (cachedHasMatte == null) {
      for (int i = children.size() - 1; i >= 0; i--) {
        BaseLayer layer = children.get(i);
        if (layer instanceof ShapeLayer) {
          if (layer.hasVisibleMatte()) {
            cachedHasMatte = true;
            return true;
          }
        } else if (layer instanceof ContainerLayer) {
          if (((ContainerLayer) layer).hasMatte()) {
            cachedHasMatte = true;
            return true;
          }
        }
      }
      cachedHasMatte = false;
    }
    return cachedHasMatte;
  }

  public float getProgress() {
    return progress;
  }

  @Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);

    // A non-null callback replaces any existing remap with a constant animation. A null callback
    // only clears the callback on the current remap.
    if (property == ViewConstants.scaleThirteen) {
      if (callback == null) {
        if (timeRemap != null) {
          timeRemap.setValueCallback(null);
        }
      } else {
        timeRemap = new ConstantValueAnimation<>(callback);
        timeRemap.addUpdateListener(this);
        addAnimation(timeRemap);
      }
    }
  }

  @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    LottieGlobals.beginSection("");
    layerBounds.set(0, 0, layerModel.getPreCompWidth(), layerModel.getPreCompHeight());
    parentMatrix.mapRect(layerBounds);
    // Drawing into an offscreen layer is only needed when opacity must apply to several
    // overlapping children as a group. A single child gets the alpha passed to it directly.
    boolean isSaveLayerSafe = lottieDrawable.isApplyingOpacityToLayersEnabled() && children.size() > 1 && parentAlpha != 255;
    if (isSaveLayerSafe) {
      layerPaint.setAlpha(parentAlpha);
      DrawUtils.saveLayer(canvas, layerBounds, layerPaint);
    } else {
      canvas.save();
    }

    // The saved layer already applies the alpha, so children are drawn fully opaque.
    parentAlpha = (isSaveLayerSafe) ? 255 : parentAlpha;

    // Clipping is skipped only for the root layer named "__container" when clipToBounds has been
    // turned off.
    boolean ignoreBounds = !clipToBounds && "__container".equals(layerModel.getName());

    // Children are drawn from the last index to the first, so index 0 ends up on top. If clipRect
    // leaves an empty clip, it returns false and that child is skipped.
    for (int i = children.size() - 1; i >= 0; i--) {
      boolean clipped = true;
      if (!ignoreBounds && !layerBounds.isEmpty()) {
        clipped = canvas.clipRect(layerBounds);
      }
      if (clipped) {
        children.get(i).draw(canvas, parentMatrix, parentAlpha);
      }
    }

    canvas.restore();
    LottieGlobals.endSection("");
  }

  @Override public void resolveChildKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    for (int i = 0; i < children.size(); i++) {
      children.get(i).resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
  }

  public boolean hasDescendantMatte() {
    if (cachedHasDescendantMatte == null) {
      if (hasSelfMatte()) {
        cachedHasDescendantMatte = true;
        return true;
      }
      for (int i = children.size() - 1; i >= 0; i--) {
        BaseLayer baseLayer = children.get(i);
        if (baseLayer.hasSelfMatte()) {
          cachedHasDescendantMatte = true;
          return true;
        }
      }
      cachedHasDescendantMatte = false;
    }
    return cachedHasDescendantMatte;
  }

  @Override public void setVisible(boolean visible) {
    super.setVisible(visible);
    for (BaseLayer layer : children) {
      layer.setVisible(visible);
    }
  }

  public void setClipToBounds(boolean clipToBounds) {
    this.clipToBounds = clipToBounds;
  }

  @Override
  public void getBounds(RectF absoluteBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(absoluteBounds, parentMatrix, applyParents);
    // Each child's bounds are reset before measurement so that a child reporting nothing adds no
    // stale area to the union.
    for (int i = children.size() - 1; i >= 0; i--) {
      childBounds.set(0, 0, 0, 0);
      children.get(i).getBounds(childBounds, boundsMatrix, true);
      absoluteBounds.union(childBounds);
    }
  }

  @Override
  public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    LottieGlobals.beginSection("");
    this.progress = progress;
    super.setProgress(progress);
    if (timeRemap != null) {
      // Convert the remapped time into progress relative to the composition duration.
      float frameDuration = lottieDrawable.getComposition().getDurationFrames() + 0.01f;
      float startFrame = layerModel.getComposition().getStartFrame();
      progress = (timeRemap.getValue() * layerModel.getComposition().getFrameRate() - startFrame) / frameDuration;
    }
    if (timeRemap == null) {
      progress -= layerModel.getStartProgress();
    }
    // With a time stretch of 2, a progress of 0.5 becomes 0.25. The root "__container" is never
    // stretched.
    if (layerModel.getTimeStretch() != 0 && !"__container".equals(layerModel.getName())) {
      progress /= layerModel.getTimeStretch();
    }
    for (int i = children.size() - 1; i >= 0; i--) {
      children.get(i).setProgress(progress);
    }
    LottieGlobals.endSection("");
  }
}
