package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentKeyframeAnimator extends BaseKeyframeAnimation2<DocumentData> {
    public DocumentKeyframeAnimator(List<Keyframe<DocumentData>> list) {
        super(list);
    }

    @Override
    public DocumentData getValue(Keyframe<DocumentData> keyframe, float f) {
        ValueCallback2<DocumentData> valueCallback2 = this.valueCallback;
        if (valueCallback2 != null) {
            float f2 = keyframe.startFrame;
            Float f3 = keyframe.endFrame;
            float floatValue = f3 == null ? Float.MAX_VALUE : f3.floatValue();
            DocumentData documentData = keyframe.startValue;
            DocumentData endValue = keyframe.endValue;
            if (endValue == null) {
                endValue = documentData;
            }
            return valueCallback2.getValueInternal(f2, floatValue, documentData, endValue, f, getLinearCurrentKeyframeProgress(), getCurrentProgress());
        } else if (f == 1.0f && keyframe.endValue != null) {
            return keyframe.endValue;
        } else {
            return keyframe.startValue;
        }
    }

    public void loadDocumentText(final ValueCallback2<String> valueCallback2) {
        final AdDataHolder adDataHolder = new AdDataHolder();
        final DocumentData documentData = new DocumentData();
        super.setValueCallback(new ValueCallback2<DocumentData>() {
            @Override
            public DocumentData getValue(AdDataHolder<DocumentData> adDataHolder2) {
                adDataHolder.setValues(adDataHolder2.getHeight(), adDataHolder2.getWidth(), adDataHolder2.getTag().text, adDataHolder2.getPayload().text, adDataHolder2.getBidPrice(), adDataHolder2.getScore(), adDataHolder2.getMinPrice());
                String value = (String) valueCallback2.getValue(adDataHolder);
                // Copy the styling of the current document and swap in the new text
                DocumentData payload = adDataHolder2.getScore() == 1.0f ? adDataHolder2.getPayload() : adDataHolder2.getTag();
                documentData.set(value, payload.fontName, payload.size, payload.justification, payload.tracking, payload.lineHeight, payload.baselineShift, payload.color, payload.strokeColor, payload.strokeWidth, payload.strokeOverFill, payload.boxPosition, payload.boxSize);
                return documentData;
            }
        });
    }
}
