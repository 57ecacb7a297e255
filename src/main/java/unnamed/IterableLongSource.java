/*
 * Marker interface adding no members to RefreshHeader.
 */
package unnamed;

public interface IterableLongSource extends RefreshHeader {
}
