package unnamed;

public interface FilterTransformer extends ShapeContent {
  PathValue transform(PathValue shapePath);
}
