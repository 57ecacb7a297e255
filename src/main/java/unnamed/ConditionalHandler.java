package unnamed;

public class ConditionalHandler extends BaseDownloadListener {

    private final Predicate filter;

    public ConditionalHandler(Predicate filter) {
        this.filter = filter;
    }

    @Override
    public boolean accept(BaseEvent2 task) {
        if (filter != null) {
            return filter.test(task);
        }
        return false;
    }

    public interface Predicate {

        boolean test(BaseEvent2 task);
    }

}
