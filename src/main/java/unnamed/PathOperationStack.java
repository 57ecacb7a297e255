package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * The trim paths that act on a shape together: applies each of them to the shape's path.
 */
public class PathOperationStack {
    private final List<TrimPathContent> trimPaths = new ArrayList<>();

    public void add(TrimPathContent trimPath) {
        trimPaths.add(trimPath);
    }

    public void applyTo(Path path) {
        for (int i = trimPaths.size() - 1; i >= 0; i--) {
            DrawUtils.applyTrim(path, trimPaths.get(i));
        }
    }
}
