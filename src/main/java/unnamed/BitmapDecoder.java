/*
 * Contract that turns an ImageRequest into a Bitmap, possibly throwing IOException.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public interface BitmapDecoder {
    Bitmap decode(ImageRequest imageRequest) throws IOException;
}
