/*
 * Memberless marker interfaces, both extending KMappedMarker under the alias ReadOnlyMarker.
 */
package unnamed

import kotlin.jvm.internal.markers.KMappedMarker as ReadOnlyMarker

public interface Marker3 : ReadOnlyMarker {

    public interface Tag : ReadOnlyMarker
}
