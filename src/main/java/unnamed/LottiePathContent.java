package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.PolystarContent;
import com.airbnb.lottie.animation.content.RectangleContent;

import java.util.List;

/**
 * Lets one of lottie's own path contents (a rectangle or a star, built from the lottie copy's models) stand
 * among the copy's shape contents, so that the copy's fills, strokes and groups take its path.
 */
public class LottiePathContent implements ContentModel {
  private final Content content;

  public LottiePathContent(Content content) {
    this.content = content;
  }

  @Override public Path getPath() {
    return content instanceof RectangleContent
        ? ((RectangleContent) content).getPath() : ((PolystarContent) content).getPath();
  }

  @Override public void updateContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
    // the copy's trim paths and rounded corners are not lottie contents: lottie's path takes none of them
  }

  @Override public String getName() {
    return content.getName();
  }
}
