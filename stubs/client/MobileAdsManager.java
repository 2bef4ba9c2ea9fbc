// Stand-in for the ad SDK's process-wide manager: it keeps the initialization state.
package client;

import ads.RequestSettings;

import android.content.Context;

import java.util.ArrayList;

public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();
    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<Object> listeners = new ArrayList<>();
    public SettingManager settingManager;
    public final RequestSettings requestSettings = new RequestSettings();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public void prepare(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initializeNow(Context context) {
        settingManager.runInitCallbacks();
    }

    public static String convertStatus(int status) {
        return status == 1 ? "READY" : "NOT_READY";
    }
}
