package callbacks;

/**
 * Answer from ConfigLerActivity's form step: a message when nothing was shown or it failed, or a
 * result once it was dismissed.
 */
public interface ConfigCallback<T> {
    /**
     * This path carries only a message, with no result.
     */
    void onSuccess(String message);

    void onResult(T result);
}
