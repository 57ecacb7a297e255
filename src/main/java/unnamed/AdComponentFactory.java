/*
 * Declares a factory that hands out an ad source, an ad requester and a transformer for ad
 * results.
 */
package unnamed;

/**
 * 广告组件工厂接口。
 * <p>
 * 提供广告源、广告请求器与结果转换器等组件。
 * </p>
 */
public interface AdComponentFactory<T, A, R> {

    PairConsumer<A, T> getAdTransformer();

    ValueSupplier<A> getAdSource();

    DoubleTransform<A, R> getAdRequester();
}
