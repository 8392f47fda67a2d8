// Stand-in for the transport runtime's SQLiteEventStore.Function: one step run against the database or a cursor.
package eventstore;

public interface StoreFunction {
    Object apply(Object input);
}
