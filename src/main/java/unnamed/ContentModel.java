package unnamed;

import android.graphics.Path;

/**
 * A shape content that contributes a path.
 */
public interface ContentModel extends ShapeContent {
    Path getPath();
}
