package unnamed;

import androidx.annotation.RestrictTo;

/**
 * A marker interface that is only applicable to library modules.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnlyMarker {
}
