/*
 * Supplies an Integer for an animated property: MathUtil.combine of the holder's tag, payload and
 * score, plus the inherited static value, which must be set or getValue throws
 * IllegalArgumentException.
 */
package unnamed;

public class IntegerValueCallback extends ValueCallback2<Integer> {

	public Integer getStaticValue(AdDataHolder<Integer> data) {
		if (value == null) {
			// 检查是否有默认值
			throw new IllegalArgumentException(
					"You must provide a static value in the constructor " +
							", call setValue, or override getValue.");
		}
		return value;
	}

	@Override
	public Integer getValue(AdDataHolder<Integer> data) {
		int tag = data.getTag();
		int payload = data.getPayload();
		int i = MathUtil.combine(tag, payload, data.getScore());
		return i + getStaticValue(data);
	}
}
