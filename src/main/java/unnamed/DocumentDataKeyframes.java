/*
 * Holds Lottie DocumentData keyframes and turns the stored values into a DocumentKeyframeAnimator.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataKeyframes extends ValueList<DocumentData, DocumentData> {

    public DocumentDataKeyframes(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public DocumentKeyframeAnimator createAnimation() {
        return new DocumentKeyframeAnimator(values);
    }
}
