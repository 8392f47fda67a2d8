// Stand-in for Play Billing's BillingFlowParams builder (D = product params, E = update params).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import playbilling.UpdateParams;
import purchaseparams.FlowParams;

public final class I1_2 {
    public ArrayList D;
    public UpdateParams E;

    public I1_2(int kind) {
    }

    public FlowParams k() {
        if (D == null || D.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new FlowParams(D, E);
    }
}
