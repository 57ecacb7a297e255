package unnamed;

import java.util.ListIterator;

/**
 * A shape content of the lottie copy that takes over the contents listed before it in its group
 * (a repeater repeats them, merge paths combine them): it removes them from the group's list.
 */
public interface AbsorbingContent {
  void absorbContent(ListIterator<ShapeContent> contentsIterator);
}
