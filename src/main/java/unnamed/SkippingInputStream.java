package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkippingInputStream extends FilterInputStream {
  /**
   * Constructs an InputStream with the given delegate
   *
   * @param in The InputStream to wrap
   */
  public SkippingInputStream(InputStream in) {
    super(in);
  }

  /**
   * Behavior notes that differ from inherited:
   * <ul>
   *   <li>Always returns the exact number of bytes requested. If bytes were not available when you called skip(n), it is guaranteed EOF has been reached.
   * </ul>
   *
   * @param n how many bytes to skip
   * @return how many bytes were actually skipped
   * @throws IOException if an unexpected exception occurs
   */
  @Override
  public long skip(long n) throws IOException {
    long skipped = 0;
    while (skipped < n) {
      long count = in.skip(n - skipped);
      if (count == 0) {
        // Now we have to resort to reading a byte to make progress.
        int nextByte = read();
        if (nextByte < 0) {
          break;
        }
        count = 1;
      }
      skipped += count;
    }
    return skipped;
  }
}
