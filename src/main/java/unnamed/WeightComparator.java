/*
 * Orders AdInfo2 by price through BaseComparator.compareValues. The same object passed as both
 * arguments compares as 0 before prices are compared.
 */
package unnamed;

import java.util.Comparator;

public class WeightComparator extends BaseComparator implements Comparator<AdInfo2> {

  @Override
  public int compare(AdInfo2 l, AdInfo2 r) {
    double x = l.price;
    double y = r.price;
    if (l == r) {
      return 0;
    }
    return compareValues(x, y);
  }
}
