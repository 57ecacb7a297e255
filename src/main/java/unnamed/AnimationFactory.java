/*
 * Each call returns a new DefaultJsonCallback constructed with null.
 */
package unnamed;

/**
 * 创建 JsonCallback 实例
 */
public class AnimationFactory {

    public JsonCallback createAnimation() {
        return new DefaultJsonCallback(null);
    }
}
