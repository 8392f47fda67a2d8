package app.billing;

import L1.c0_2;

import android.view.View;

/**
 * A plain holder that adds nothing to its base class.
 */
public final class SecondViewHolder extends c0_2 {
    public SecondViewHolder(View itemView) {
        super(itemView);
    }
}
