/*
 * Draws a group of shapes several times as a Lottie repeater, giving each copy its own transform
 * and opacity. Its first absorbContent call moves every preceding content into a PathGroupContent.
 * draw, getPath, computeBounds, resolveKeyPath and updateContents all use that group, so
 * absorbContent must run first. Changes to the copies, offset and transform animations reach
 * onValueChanged, which invalidates the drawable.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent implements AbsorbingContent, ContentModel, DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement
{
  private final LottieDrawable drawable;

  private final TransformKeyframeAnimation transform;
  private final BaseKeyframeAnimation<Float, Float> copies;
  private final BaseKeyframeAnimation<Float, Float> offset;

  private final String name;
  private final boolean hidden;
  private final BaseLayer parentLayer;
  private final Matrix transformMatrix = new Matrix();

  private PathGroupContent contents;
  private final Path repeatedPath = new Path();

  public RepeaterContent(LottieDrawable drawable, BaseLayer layer, ShapeStrokeModel repeater)
  {
    this.drawable = drawable;
    parentLayer = layer;
    name = repeater.getName();
    hidden = repeater.isHidden();

    // copies comes from getStart(), offset from getEnd() and transform from getOffset(); each is
    // registered on the layer with this as its listener.
    copies = repeater.getStart().createAnimation();
    layer.addAnimation(copies);
    copies.addUpdateListener(this);

    offset = repeater.getEnd().createAnimation();
    layer.addAnimation(offset);
    offset.addUpdateListener(this);

    transform = repeater.getOffset().createAnimation();
    transform.addAnimationsToLayer(layer);
    transform.addListener(this);
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha)
  {
    float copies = this.copies.getValue().floatValue();
    float offset = this.offset.getValue();
    // Dividing by 100 maps an opacity of 50 to 0.5.
    float startOpacity = transform.getStartOpacity().getValue() / 100f;
    float endOpacity = transform.getEndOpacity().getValue() / 100f;

    // The float count is truncated, so 2.7 draws two copies (i = 1, 0) and any value below 1 draws
    // none. Copies are painted from last to first, which leaves copy 0 on top.
    for (int i = (int) copies - 1; i >= 0; i--)
    {
      transformMatrix.set(parentMatrix);
      // Each copy's matrix is the parent matrix followed by the repeater transform at i + offset;
      // an offset of 0.5 gives 2.5, 1.5 and 0.5 for three copies.
      transformMatrix.preConcat(transform.getMatrixForRepeater(i + offset));

      // The fraction i / copies runs 0, 1/3, 2/3 for three copies. lerp of the two opacities at
      // that fraction is scaled by parentAlpha, then truncated to an int.
      float contentAlpha = parentAlpha * MathUtil.lerp(startOpacity, endOpacity, i / copies);

      int alpha = (int) contentAlpha;
      contents.draw(canvas, transformMatrix, alpha);
    }
  }

  @Override
  public <T> void applyValueCallback(T property, @Nullable LottieValueCallback<T> callback)
  {
    // The transform gets the first chance at the property. Otherwise, identity with
    // ViewConstants.scaleFour or scaleFive routes the callback to copies or offset, and any other
    // property is ignored.
    if (transform.applyValueCallback(property, callback))
    {
      // Do nothing. It was handled by the transform.
    }
    else if (property == ViewConstants.scaleFour)
    {
      copies.setValueCallback((LottieValueCallback<Float>) callback);
    }
    else if (property == ViewConstants.scaleFive)
    {
      offset.setValueCallback((LottieValueCallback<Float>) callback);
    }
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath)
  {
    MathUtil.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    // Each absorbed child that is a KeyPathElement is also matched with the same key path and
    // depth.
    for (int i = 0; i < contents.getContents().size(); i++) {
      ShapeContent content = contents.getContents().get(i);
      if (content instanceof KeyPathElement)
      {
        MathUtil.resolveKeyPath(
                keyPath, depth, accumulator, currentPartialKeyPath, (KeyPathElement) content);
      }
    }
  }

  @Override
  public void updateContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter)
  {
    contents.updateContents(contentsBefore, contentsAfter);
  }

  @Override
  public void onValueChanged()
  {
    drawable.invalidateSelf();
  }

  @Override public String getName()
  {
    return name;
  }

  @Override public Path getPath()
  {
    // Unlike draw, this places the copies with no parent matrix. The same repeatedPath is reset
    // and returned on each call, so a caller's earlier result is overwritten.
    Path path = contents.getPath();
    repeatedPath.reset();

    float copies = this.copies.getValue().floatValue();
    float offset = this.offset.getValue();

    for (int i = (int) copies - 1; i >= 0; i--)
    {
      transformMatrix.set(transform.getMatrixForRepeater(i + offset));
      repeatedPath.addPath(path, transformMatrix);
    }
    return repeatedPath;
  }

  @Override public void absorbContent(ListIterator<ShapeContent> contentsIterator)
  {
    if (contents != null) {
      return;
    }
    // Move the iterator to just after ourselves.
    while (contentsIterator.hasPrevious() && contentsIterator.previous() != this)
    {
      // Do nothing
    }

    List<ShapeContent> content = new ArrayList<>();
    // Everything before this element is moved out of the caller's list, collected nearest-first,
    // then reversed back to list order.
    while (contentsIterator.hasPrevious())
    {
      content.add(contentsIterator.previous());
      contentsIterator.remove();
    }
    Collections.reverse(content);

    contents = new PathGroupContent(drawable, parentLayer, "Repeater", hidden, content, null);
  }

  @Override
  public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents)
  {
    contents.computeBounds(outBounds, parentMatrix, applyParents);
  }
}
