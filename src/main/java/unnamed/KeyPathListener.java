/*
 * Library-only contract for content that can be matched during a KeyPath search and can take a
 * LottieValueCallback that overrides one of its properties.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface KeyPathListener {
  void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                      KeyPath currentPartialKeyPath);

  <T> void applyValueCallback(T property, @Nullable LottieValueCallback<T> callback);
}
