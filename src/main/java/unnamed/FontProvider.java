package unnamed;

import android.graphics.Typeface;

public class FontProvider {
    public Typeface loadTypeface(String name) {
        return null;
    }

    public String resolveFontName(String input) {
        return null;
    }
    public String resolveFontPath(String s, String path, String type) {
        return null;
    }
    public Typeface createTypeface(String resolvedName, String path, String type) {
        return null;
    }
}
