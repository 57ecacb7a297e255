/*
 * Combines the paths of sibling shape contents into one Lottie merge-paths result. absorbContent
 * runs first and moves the ContentModel entries that come before this one out of the shared list
 * into contents. Each getPath call then rebuilds path from those contents, either by concatenating
 * them or by a boolean Path.op between the first absorbed content and all the others. The three
 * Path fields are reused buffers, so a returned Path is overwritten by the next call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MergePathsContent implements ContentModel, AbsorbingContent {
  private final Path firstPath = new Path();
  private final Path otherPaths = new Path();
  private final Path path = new Path();
  private final String name;
  private final MergePaths mergePaths;
  /**
   * Filled in reverse list order, so index 0 holds the content directly before this one.
   */
  private final List<ContentModel> contents = new ArrayList<>();

  public MergePathsContent(MergePaths mergePaths) {
    // Path.op needs API 19, hence the refusal below KitKat.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
    }
    this.name = mergePaths.getName();
    this.mergePaths = mergePaths;
  }

  @Override public void updateContents(List<ShapeContent> contentsBefore,
      List<ShapeContent> contentsAfter) {
    for (int i = 0; i < contents.size(); i++) {
      // Forwards the update to each absorbed content.
      contents.get(i).updateContents(contentsBefore, contentsAfter);
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    // The reset means a hidden merge returns an empty path and earlier results never pile up.
    path.reset();

    if (mergePaths.isHidden()) {
      return path;
    }

    switch (mergePaths.getMode()) {
      case MERGE:
        mergeAllPaths();
        break;
      case ADD:
        applyBooleanOp(Path.Op.UNION);
        break;
      case SUBTRACT:
        // Path.op with REVERSE_DIFFERENCE gives the second path minus the first, so the union of
        // contents 1..n has content 0 cut out of it.
        applyBooleanOp(Path.Op.REVERSE_DIFFERENCE);
        break;
      case INTERSECT:
        applyBooleanOp(Path.Op.INTERSECT);
        break;
      case EXCLUDE_INTERSECTIONS:
        applyBooleanOp(Path.Op.XOR);
        break;
    }

    return path;
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  private void applyBooleanOp(Path.Op op) {
    otherPaths.reset();
    firstPath.reset();

    // With contents [A, B, C], otherPaths gets C then B, firstPath gets A, and ADD yields A∪B∪C.
    // Group members are moved by their group matrix first.
    for (int i = contents.size() - 1; i >= 1; i--) {
      ContentModel content = contents.get(i);
      if (content instanceof PathGroupContent) {
        PathGroupContent pathGroup = (PathGroupContent) content;
        List<ContentModel> paths = pathGroup.getPathList();
        for (int j = paths.size() - 1; j >= 0; j--) {
          Path path = paths.get(j).getPath();
          path.transform(pathGroup.getTransformationMatrix());
          otherPaths.addPath(path);
        }
      } else {
        otherPaths.addPath(content.getPath());
      }
    }

    // This needs at least one absorbed content, since get(0) on an empty list throws.
    ContentModel lastContent = contents.get(0);
    if (lastContent instanceof PathGroupContent) {
      PathGroupContent pathGroup = (PathGroupContent) lastContent;
      List<ContentModel> paths = pathGroup.getPathList();
      for (int i = 0; i < paths.size(); i++) {
        Path path = paths.get(i).getPath();
        path.transform(pathGroup.getTransformationMatrix());
        firstPath.addPath(path);
      }
    } else {
      // set copies a plain path, while a group is built up member by member above.
      firstPath.set(lastContent.getPath());
    }

    path.op(firstPath, otherPaths, op);
  }

  private void mergeAllPaths() {
    for (int i = 0; i < contents.size(); i++) {
      // Paths are concatenated with no group transform, unlike applyBooleanOp.
      path.addPath(contents.get(i).getPath());
    }
  }

  @Override public void absorbContent(ListIterator<ShapeContent> iterator) {
    // Step back until this content is reached, then absorb every path content before it.
    boolean isBeforeMe = true;
    // Steps back over this object so that the next loop starts just before it.
    while (isBeforeMe && iterator.hasPrevious()) {
      if (iterator.previous() == this) {
        isBeforeMe = false;
      }
    }

    // From [P1, X, P2, this], where X is not a ContentModel, this leaves contents = [P2, P1] and
    // the list as [X, this].
    while (iterator.hasPrevious()) {
      ShapeContent content = iterator.previous();
      if (content instanceof ContentModel) {
        contents.add((ContentModel) content);
        iterator.remove();
      }
    }
  }
}
