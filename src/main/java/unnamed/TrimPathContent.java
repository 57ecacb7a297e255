/*
 * Runtime content for a Lottie trim path. The constructor copies the name, the hidden flag and the
 * type from the model, builds the start, end and offset keyframe animations, registers them on the
 * layer, and subscribes to them. Whenever any of the three changes, onValueChanged passes the
 * notice on to every listener added through addListener. Those listeners can then reread the
 * animations through the getters.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements ShapeContent, BaseKeyframeAnimation.AnimationListener {

  private final String name;
  private final boolean hidden;
  /**
   * Listeners are kept in the order they were added, and duplicates are not filtered, so a
   * listener added twice is notified twice.
   */
  private final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
  private final ShapeTrimPath.Type type;
  private final BaseKeyframeAnimation<?, Float> startAnimation;
  private final BaseKeyframeAnimation<?, Float> endAnimation;
  private final BaseKeyframeAnimation<?, Float> offsetAnimation;

  public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
    this.name = trimPath.getName();
    this.hidden = trimPath.isHidden();
    this.type = trimPath.getType();
    this.startAnimation = trimPath.getStart().createAnimation();
    this.endAnimation = trimPath.getEnd().createAnimation();
    this.offsetAnimation = trimPath.getOffset().createAnimation();

    // Adding the animations to the layer lets the layer advance them as its progress changes.
    layer.addAnimation(startAnimation);
    layer.addAnimation(endAnimation);
    layer.addAnimation(offsetAnimation);

    // This object subscribes to all three animations, so a change to start, end or offset triggers
    // a single fan-out in onValueChanged.
    startAnimation.addUpdateListener(this);
    endAnimation.addUpdateListener(this);
    offsetAnimation.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    // The indexed loop walks the list without creating an iterator on each notification.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public void updateContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
  }

  @Override
  public String getName() {
    return name;
  }

  public ShapeTrimPath.Type getType() {
    return type;
  }

  public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
    listeners.add(listener);
  }

  public BaseKeyframeAnimation<?, Float> getStartAnimation() {
    return startAnimation;
  }

  public BaseKeyframeAnimation<?, Float> getEndAnimation() {
    return endAnimation;
  }

  public BaseKeyframeAnimation<?, Float> getOffsetAnimation() {
    return offsetAnimation;
  }

  public boolean isHidden() {
    return hidden;
  }
}
