/*
 * Runnable that asks the held BillingConnection for its timeout response and passes it straight to
 * the listener, on whatever thread runs it; kind is only stored.
 */
package tasks;

import billing.BillingConnection;
import callbacks.ResultListener;

/**
 * Kind 6: runs when an acknowledge call times out and hands the connection's timeout result to
 * the listener.
 */
public final class TimeoutTask implements Runnable {
    public final BillingConnection connection;
    public final int kind;
    public final ResultListener listener;

    public TimeoutTask(BillingConnection connection, int kind, ResultListener listener) {
        this.connection = connection;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onResult(connection.timeoutResponse());
    }
}
