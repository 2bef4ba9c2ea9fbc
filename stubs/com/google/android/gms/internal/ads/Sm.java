// Stand-in for Play services' API descriptor.
package com.google.android.gms.internal.ads;

import common.ClientKey;

import shared.ClientBuilder;

public final class Sm {
    public final String name;

    public Sm(String name, ClientBuilder builder, ClientKey key) {
        this.name = name;
    }
}
