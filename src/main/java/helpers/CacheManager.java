package helpers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide in-memory cache; clear() empties it when the home screen releases its resources.
 */
public class CacheManager {

    public static volatile CacheManager instance;
    /**
     * A ConcurrentHashMap, so clear() can run while other threads read or write without an outer
     * lock.
     */
    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void clear() {
        cache.clear();
    }
}
