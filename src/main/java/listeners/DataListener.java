package listeners;

/**
 * Receives the result of a loader: the data, or the error that stopped it.
 */
public interface DataListener<T, E> {
    void onDataLoaded(T data);

    /**
     * Receives the failure in place of the data.
     */
    void onDataError(E error);
}
