// Stand-in for the measurement IBundleReceiver: receives a reply bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface V_2 {
    void a(Bundle reply);
}
