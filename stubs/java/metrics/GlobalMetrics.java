// Stand-in for the transport runtime's GlobalMetrics.
package metrics;

public final class GlobalMetrics {
    public final StorageStats storage;

    public GlobalMetrics(StorageStats storage) {
        this.storage = storage;
    }
}
