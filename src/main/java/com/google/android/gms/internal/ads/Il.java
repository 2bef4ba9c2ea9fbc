/*
 * Declares three void methods; only b takes an argument, a ClientEvent.
 */
package com.google.android.gms.internal.ads;

import client.ClientEvent;

public interface Il {
    void a();

    void b(ClientEvent event);

    void g();
}
