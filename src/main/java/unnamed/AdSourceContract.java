package unnamed;

/**
 * The contract an ad source module is offered under ({@link AdSourceProvider}).
 */
public interface AdSourceContract {
}
