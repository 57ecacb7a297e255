/*
 * Shape content that maps one piece of shape path data to another.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeData;

public interface FilterTransformer extends ShapeContent {
  ShapeData transform(ShapeData shapePath);
}
