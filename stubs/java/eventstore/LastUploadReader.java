// Stand-in for the transport runtime's metrics-window reader: the time since the last metrics upload.
package eventstore;

import android.database.Cursor;

import metrics.TimeWindow;

public final class LastUploadReader implements StoreFunction {
    private final long now;

    public LastUploadReader(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        long start = cursor.moveToNext() ? cursor.getLong(0) : 0L;
        return new TimeWindow(start, now);
    }
}
