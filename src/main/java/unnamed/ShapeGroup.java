/*
 * Represents a named Lottie shape group that can be hidden and that holds child shape factories.
 * createLayerAnimation builds a PathGroupContent and passes this group to it, so the content can
 * read the shapes and flags stored here.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements LottieAnimationFactory {
  private final String name;
  private final List<LottieAnimationFactory> shapes;
  private final boolean hidden;

  public ShapeGroup(String name, List<LottieAnimationFactory> shapes, boolean hidden) {
    this.name = name;
    // The list is stored by reference, so changes the caller makes to it later show through
    // getShapes.
    this.shapes = shapes;
    this.hidden = hidden;
  }

  public boolean isHidden() {
    return hidden;
  }

  public List<LottieAnimationFactory> getShapes() {
    return shapes;
  }

  @Override public ShapeContent createLayerAnimation(final LottieDrawable lottieDrawable,
      final LottieComposition composition, final BaseLayer baseLayer) {
    return new PathGroupContent(lottieDrawable, baseLayer, this, composition);
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    // Arrays.toString over shapes.toArray prints each child through its own toString.
    return "ShapeGroup{" +
        "name='" + name + '\'' +
        " Shapes: " + Arrays.toString(shapes.toArray()) +
        '}';
  }
}
