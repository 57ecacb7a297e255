/*
 * Contract for named shape content that is shown the sibling contents before and after it.
 */
package unnamed;

import java.util.List;

public interface ShapeContent {
 void updateContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter);

 String getName();
}
