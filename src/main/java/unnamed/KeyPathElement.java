package unnamed;

/**
 * A shape content of the lottie copy that a key path can reach: it resolves key paths to itself and
 * takes value callbacks for its properties.
 */
public interface KeyPathElement extends ShapeContent, KeyPathListener {
}
