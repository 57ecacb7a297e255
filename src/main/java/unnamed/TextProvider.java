package unnamed;

import androidx.annotation.Nullable;

public interface TextProvider {
    /**
     * Returns the title.
     */
    @Nullable
    String getTitle();

    /**
     * Returns the subtitle.
     */
    @Nullable
    String getSubtitle();
}
