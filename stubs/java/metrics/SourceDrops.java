// Stand-in for the transport runtime's LogSourceMetrics: the drops of one log source.
package metrics;

import java.util.List;

public final class SourceDrops {
    public static final int DEFAULT_CODE = 0;

    public final String logSource;
    public final List drops;

    public SourceDrops(String logSource, List drops) {
        this.logSource = logSource;
        this.drops = drops;
    }
}
