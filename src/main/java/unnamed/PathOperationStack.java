package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathOperationStack {
    private final List<TrimPathContent> items = new ArrayList<>();

    public void applyTo(Path apply) {
        for (int i = items.size() - 1; i >= 0; i--) {
            TrimPathContent item = items.get(i);
            DrawUtils.applyTrim(apply, item);
        }
    }

    public void add(TrimPathContent data) {
        items.add(data);
    }
}
