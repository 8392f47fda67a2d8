// Stand-in for the ads loader's checked failure.
package com.google.android.gms.internal.ads;

public final class Ge extends Exception {
}
