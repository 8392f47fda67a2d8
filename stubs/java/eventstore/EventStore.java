// Stand-in for the transport runtime's SQLiteEventStore: the database of pending events.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.function.Supplier;

import metrics.DropReason;
import priorities.PriorityMapping;
import transport.TransportContext;
import transportmodel.PayloadEncoding;

public final class EventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public interface Clock {
        long getTime();
    }

    public SQLiteDatabase db;
    public StoreConfig config = StoreConfig.DEFAULT;
    public Clock clock = System::currentTimeMillis;
    public Supplier packageNameProvider;

    public SQLiteDatabase getDb() {
        return db;
    }

    public Object inTransaction(StoreFunction function) {
        SQLiteDatabase database = getDb();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static Long getContextId(SQLiteDatabase database, TransportContext context) {
        String priority = String.valueOf(PriorityMapping.toValue(context.priority));
        String extras = context.extras == null ? "" : Base64.encodeToString(context.extras, 0);
        Cursor cursor = database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND IFNULL(extras, '') = ?",
                new String[]{context.backendName, priority, extras});
        return (Long) tryWithCursor(cursor, c -> ((Cursor) c).moveToNext() ? Long.valueOf(((Cursor) c).getLong(0)) : null);
    }

    public void recordLogEventDropped(long count, DropReason reason, String logSource) {
        // Always inserts a new row; SQLiteEventStore adds the count to an existing row for the
        // same source and reason.
        getDb().execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{logSource, reason.ordinal(), count});
    }
}
