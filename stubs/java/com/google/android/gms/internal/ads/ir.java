// Stand-in for the R8-merged AndroidX locale helpers: C() is the API-level check, i() builds a LocaleList.
package com.google.android.gms.internal.ads;

import android.os.LocaleList;

import java.util.Locale;

public final class ir {

    public static void C() {
    }

    public static LocaleList i(Locale[] locales) {
        return new LocaleList(locales);
    }
}
