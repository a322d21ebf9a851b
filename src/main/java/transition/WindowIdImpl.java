package transition;

/**
 * Identifies the window a view is attached to.
 */
public interface WindowIdImpl {
}
