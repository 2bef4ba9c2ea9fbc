// Stand-in for the ad SDK's flag definitions: a() puts their defaults in the registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

import client.ClientRegistry;

public final class T7 {
    public static final String ja = "init_on_background_thread";
    public static final String x8 = "check_adapter_availability";

    public static void a(Context context) {
        ClientRegistry.INSTANCE.flags.putIfAbsent(ja, Boolean.FALSE);
        ClientRegistry.INSTANCE.flags.putIfAbsent(x8, Boolean.FALSE);
    }
}
