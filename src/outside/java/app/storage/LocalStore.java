/*
 * Key-based storage contract for saving and loading cache entries.
 */
package app.storage;

import cache.CacheEntry;

public interface LocalStore {
    void save(String key, CacheEntry data);
    CacheEntry load(String key);
}
