// Stand-in for the measurement dynamite service: holds the measurement component.
package com.google.android.gms.measurement.internal;

import app.measurement.AppMeasurementComponent;

public final class AppMeasurementDynamiteService {
    public AppMeasurementComponent C;
}
