/*
 * Reports either a GeoResult on success or a failure with no details.
 */
package unnamed;

public interface ResultCallback7 {
    void onSuccess(GeoResult geoResult);
    void onFailure();
}
