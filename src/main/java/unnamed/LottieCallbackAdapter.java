package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Lets one of the lottie copy's animations take a lottie value callback: each frame's keyframe data is
 * handed to the lottie callback, and its answer is the animation's value.
 */
public class LottieCallbackAdapter<T> extends ValueCallback2<T> {
  private final LottieValueCallback<T> callback;

  private LottieCallbackAdapter(LottieValueCallback<T> callback) {
    this.callback = callback;
  }

  /** The copy's callback for the given lottie callback; none for none. */
  @Nullable
  public static <T> ValueCallback2<T> of(@Nullable LottieValueCallback<T> callback) {
    return callback == null ? null : new LottieCallbackAdapter<>(callback);
  }

  @Nullable
  @Override
  public T getValue(AdDataHolder<T> frameInfo) {
    return callback.getValueInternal(frameInfo.getHeight(), frameInfo.getWidth(), frameInfo.getTag(),
        frameInfo.getPayload(), frameInfo.getBidPrice(), frameInfo.getScore(), frameInfo.getMinPrice());
  }
}
