package unnamed;

import java.io.File;

/**
 * Says where the downloaded update files (the full apk and the patch) of a version go.
 */
public abstract class UpdateFileBase {

    public abstract File getFullUpdateFile(UpdateInfo update);

    public abstract File getPatchUpdateFile(UpdateInfo update);
}
