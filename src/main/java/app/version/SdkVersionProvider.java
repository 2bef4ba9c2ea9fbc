/*
 * Exposes SdkVersionSource.current() as getVersion on a single shared instance.
 */
package app.version;

import core.SdkVersionSource;

public final class SdkVersionProvider {
    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    public final int getVersion() {
        return SdkVersionSource.current();
    }
}
