// Stand-in for Play Billing's acknowledge call: runs on the billing worker and posts the result.
package billing;

import callbacks.ResultListener;
import params.ParamsBuilder;
import responses.BillingResponse;

import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable {
    private final BillingConnection connection;
    private final ParamsBuilder params;
    private final ResultListener listener;

    public AcknowledgeTask(BillingConnection connection, ParamsBuilder params, int kind, ResultListener listener) {
        this.connection = connection;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // 8 = ITEM_NOT_OWNED: the token belongs to no purchase.
        BillingResponse result = new BillingResponse(BillingConnection.acknowledge(params.value) ? 0 : 8);
        connection.getHandler().post(() -> listener.onResult(result));
        return null;
    }
}
