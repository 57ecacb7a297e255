package unnamed;

public interface ResultCallback<T> {
    void onResult(T data);
}
