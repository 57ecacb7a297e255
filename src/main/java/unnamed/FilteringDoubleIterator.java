/*
 * Walks a keyed source of doubles and yields only the values whose key and value the matcher
 * accepts. hasNext looks one match ahead, so repeated calls to it don't skip elements.
 */
package unnamed;

import java.util.NoSuchElementException;

 public class FilteringDoubleIterator extends PrimitiveIterators.DoubleIterator {
   private final ValueEntries.ValueEntry source;
   private final ValueMatcher filter;
   private double nextValue;
   private boolean hasNextValue;
   private boolean peeked;

   public FilteringDoubleIterator(ValueEntries.ValueEntry source, ValueMatcher filter) {
      this.source = source;
      this.filter = filter;
   }

   private void findNext() {
      while(this.source.hasNext()) {
         // The key is read before next() advances the source, so the matcher gets the key as it
         // stood before the value was taken.
         int val = this.source.getKey();
         this.nextValue = this.source.next();
         if (this.filter.isAccepted(val, this.nextValue)) {
            this.hasNextValue = true;
            return;
         }
      }

      this.hasNextValue = false;
   }

   @Override
   public double nextDouble() {
      // With no pending look-ahead, hasNext runs the search; clearing peeked afterwards makes the
      // next call search again.
      if (!this.peeked) {
         this.hasNextValue = this.hasNext();
      }

      if (!this.hasNextValue) {
         throw new NoSuchElementException();
      } else {
         this.peeked = false;
         return this.nextValue;
      }
   }

   @Override
   public boolean hasNext() {
      if (!this.peeked) {
         this.findNext();
         this.peeked = true;
      }

      return this.hasNextValue;
   }
}
