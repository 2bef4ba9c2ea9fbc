/*
 * Caches one kl per string key behind synchronized methods. a returns the cached entry or null,
 * and b builds and stores an entry only on the first call for a key.
 */
package com.google.android.gms.internal.ads;

import client.ClientRegistry;

import java.util.HashMap;

public final class ll {
    public final HashMap a = new HashMap();

    public final synchronized kl a(String str) {
        kl entry;

        entry = (kl) this.a.get(str);
        return entry;
    }

    public final synchronized void b(String str, lr provider) {
        Gb first;
        Gb second;
        boolean available;

        if (this.a.containsKey(str)) {
            return;
        }

        first = null;
        if (provider != null) {
            try {
                // A null provider, or any Throwable from provider.a.m() or provider.a.o(), leaves
                // that value null.
                Gb value = provider.a.m();
                first = value;
            } catch (Throwable e) {
                first = null;
            }
        }

        second = null;
        if (provider != null) {
            try {
                Gb value = provider.a.o();
                second = value;
            } catch (Throwable e) {
                second = null;
            }
        }

        // With this registry flag off, the entry is marked available whatever the provider is.
        if (((Boolean) ClientRegistry.INSTANCE.flags.get(T7.x8)).booleanValue()) {
            if (provider != null) {
                try {
                    provider.a();
                    available = true;
                } catch (gr e) {
                    available = false;
                }
                this.a.put(str, new kl(str, first, second, available));
                return;
            }
            available = false;
            this.a.put(str, new kl(str, first, second, available));
            return;
        }
        available = true;
        this.a.put(str, new kl(str, first, second, available));
    }
}
