package unnamed

public interface Marker3 : ReadOnlyMarker {

    public interface Tag : ReadOnlyMarker
}
