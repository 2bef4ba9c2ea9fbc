/*
 * Sets up the main screen. onCreate starts the mobile ads SDK once, loads an interstitial and a
 * rewarded ad, queues a consent information update, and wires the refresh layout, action button
 * and bottom navigation. A single Handler delays an ad refresh task and is emptied in onDestroy.
 * loadIcons and openStoreListing both wait on a wearable connected-nodes query and act only when
 * it succeeds, while openDeveloperPage launches its intent directly.
 */
package com.ixlenor.pixymoon;

import ads.AdLoadRequest;

import androidx.appcompat.app.AppCompatActivity;

import builder.RequestBuilder;

import client.ClientRegistry;
import client.InitCallback;
import client.InitRunnable;
import client.MobileAdsManager;

import androidx.core.content.ContextCompat;

import consent.ConsentComponent;
import consent.ConsentManager;
import consent.ConsentUpdateTask;

import core.CodedCallback;

import debug.DebugSettingsBuilder;

import holder.SettingsHolder;

import launcher.BackgroundLauncher;

import request.ConsentRequest;

import reward.RewardAd;

import runtime.AdExecutors;
import runtime.AdLog;

import api.ApiSettings;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import wear.NodeClient;

import wearable.WearableApis;
import wearable.WearableOptions;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.r8;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.AdRefreshTask;
import app.ui.ConsentController;
import app.ui.IconSwitchListener;
import app.ui.InstallClickListener;
import ui.InitializationCallback;
import app.ui.IntentLaunchListener;
import app.ui.InterstitialAdCallback;
import app.ui.RewardedAdCallback;

public class MainActivity extends AppCompatActivity {

    public nd interstitialAd;
    public RewardAd rewardedAd;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Created in onCreate; any refresh task still pending when the activity is destroyed is
     * dropped by onDestroy.
     */
    public Handler handler;
    public ConsentManager manager;
    public static final int DEFAULT_FLAG = 0;
    public MaterialButton actionButton;
    public TextView statusText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Registered as an initialization listener only when setup is already running or is
        // started here; if the SDK is already initialized, it is never registered.
        InitializationCallback initCallback = new InitializationCallback();

        MobileAdsManager mobileAds = MobileAdsManager.getInstance();
        // Leaving this block early skips the one-time setup below.
        initialization: {
            // The lock makes the check and set of initializing atomic, so only the first caller
            // past this check runs the setup below, and later callers just queue their listener.
            synchronized(mobileAds.lock) {
                if(mobileAds.initializing) {
                    mobileAds.listeners.add(initCallback);
                    break initialization;
                }
                // When already initialized, the status is only read and converted, and a
                // RemoteException is logged rather than rethrown.
                if(mobileAds.initialized) {
                    synchronized(mobileAds.settingLock) {
                        Preconditions.checkState(mobileAds.settingManager != null, "MobileAds.initialize() must be called prior to getting initialization status.");
                        try {
                            MobileAdsManager.convertStatus(mobileAds.settingManager.getStatus());
                        } catch(RemoteException e) {
                            AdLog.error("Unable to get Initialization status.");
                        }
                    }
                    break initialization;
                }
                // Set while still holding lock, so a concurrent onCreate sees setup in progress
                // and only adds its listener.
                mobileAds.initializing = true;
                mobileAds.listeners.add(initCallback);
            }
            synchronized(mobileAds.settingLock) {
                try {
                    // prepare runs before the setting manager is used. A RemoteException from any
                    // of these calls is logged, and the thread choice below still runs.
                    mobileAds.prepare(this);
                    mobileAds.settingManager.registerInitCallback(new InitCallback(mobileAds, 0));
                    mobileAds.settingManager.registerAdapter(new Ua());
                    mobileAds.requestSettings.getClass();
                    mobileAds.requestSettings.getClass();
                } catch(RemoteException e) {
                    AdLog.failure("MobileAdsSettingManager initialization failed", e);
                }

                T7.a(this);
                // Picks where initialization runs: the background executor with mode 0 when
                // r8.a.q() and the ja flag are both true, otherwise the alternate executor with
                // mode 1 when r8.b.q() and ja are true, otherwise synchronously here. Example: if
                // ja is false, every case goes to initializeNow on the calling thread.
                if (((Boolean) r8.a.q()).booleanValue() && ((Boolean) ClientRegistry.INSTANCE.flags.get(T7.ja)).booleanValue()) {
                    AdLog.debug("Initializing on bg thread");
                    AdExecutors.background.execute(new InitRunnable(mobileAds, this, 0));
                } else if (((Boolean) r8.b.q()).booleanValue() && ((Boolean) ClientRegistry.INSTANCE.flags.get(T7.ja)).booleanValue()) {
                    AdExecutors.alternate.execute(new InitRunnable(mobileAds, this, 1));
                } else {
                    AdLog.debug("Initializing on calling thread");
                    mobileAds.initializeNow(this);
                }
            }
        }

        // Requests the interstitial right away, without waiting for initialization to finish; the
        // result reaches InterstitialAdCallback.
        this.loadAds();

        RequestBuilder request = new RequestBuilder(11);
        AdLoadRequest reward = new AdLoadRequest(request);
        RewardAd.load(this, this.getString(R.string.rewarded), reward, new RewardedAdCallback(this));

        String debugEntry = this.getString(R.string.consent_test_device);
        // The test-device identifier from resources goes into the debug settings, which reach the
        // consent request through the holder.
        DebugSettingsBuilder debugBuilder = new DebugSettingsBuilder(this);
        debugBuilder.mode = 1;
        debugBuilder.entries.add(debugEntry);
        lf debugSettings = debugBuilder.build();

        SettingsHolder settingsHolder = new SettingsHolder();
        settingsHolder.value = debugSettings;

        ConsentRequest consentRequest = new ConsentRequest();
        consentRequest.debugSettings = (lf) settingsHolder.value;

        manager = ConsentComponent.get(this).informationProvider.provide();

        ConsentController formListener = new ConsentController(this);
        CodedCallback onDone = new CodedCallback(4);
        // requested is set under the manager's lock before the update task is queued, so it is
        // already true when the task starts.
        synchronized(manager.lock) {
            manager.requested = true;
        }

        ConsentComponent component = this.manager.component;
        // The consent update runs on the component's executor so onCreate does not block; it is
        // handed this activity, the request, formListener and onDone.
        component.executor.execute(new ConsentUpdateTask(component, this, consentRequest, formListener, onDone, 0));

        // These ids are expected in the activity_main layout; refreshLayout is dereferenced right
        // below.
        this.statusText = (TextView)this.findViewById(R.id.status_text);
        this.refreshLayout = (SwipeRefreshLayout)this.findViewById(R.id.layout);
        this.handler = new Handler();

        this.refreshLayout.setColorSchemeResources(R.color.TextPrimary);
        this.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.Background);
        // The spinner shows from the start; AdRefreshTask is posted 1500 ms later on the same
        // handler that onDestroy clears.
        this.refreshLayout.setRefreshing(true);

        this.loadIcons();

        AdRefreshTask refreshTask = new AdRefreshTask(this, DEFAULT_FLAG);
        this.handler.postDelayed(refreshTask, 1500);

        // Refresh gestures and navigation selections each get their own new ConsentController
        // bound to this activity.
        this.refreshLayout.setOnRefreshListener(new ConsentController(this));
        this.actionButton = (MaterialButton)this.findViewById(R.id.action_button);
        this.actionButton.setOnClickListener(new InstallClickListener(this, 4));
        BottomNavigationView navigationView = (BottomNavigationView)this.findViewById(R.id.bottom_nav_view);
        navigationView.setOnItemSelectedListener(new ConsentController(this));
        this.loadIcons();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, including the
        // delayed refresh task.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Loads both drawables from the application context, then queries connected wearable nodes.
     * IconSwitchListener runs on the main thread only if the query succeeds, and a failure
     * triggers nothing here. Each call starts a separate query.
     */
    public final void loadIcons() {
        Drawable spinnerdrawable = ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.spinner_light);
        Drawable moondrawable = ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.float_moon_icon_night);
        Task task = new NodeClient(this.getApplicationContext(), WearableApis.API, WearableOptions.DEFAULT, ApiSettings.DEFAULT).getConnectedNodes();
        IconSwitchListener switchListener = new IconSwitchListener(this, moondrawable, spinnerdrawable);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, switchListener);
    }

    public final void loadAds() {
        RequestBuilder builder = new RequestBuilder(11);
        AdLoadRequest adRequest = new AdLoadRequest(builder);
        nd.a(this, this.getString(R.string.inter), adRequest, new InterstitialAdCallback(this));
    }

    /**
     * Builds a browsable VIEW intent for this app's store listing and hands it to
     * IntentLaunchListener, which runs only when the connected-nodes query succeeds. Every call
     * makes a new single-thread executor for the BackgroundLauncher.
     */
    public final void openStoreListing() {
        Context appContext = this.getApplicationContext();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        BackgroundLauncher intentLauncher = new BackgroundLauncher(appContext, executor);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        StringBuilder uriBuilder = new StringBuilder("market://details?id=");
        String packageName = this.getPackageName();
        uriBuilder.append(packageName);
        String marketUri = uriBuilder.toString();
        intent.setData(Uri.parse(marketUri));
        Context clientContext = this.getApplicationContext();
        Task task = new NodeClient(clientContext, WearableApis.API, WearableOptions.DEFAULT, ApiSettings.DEFAULT).getConnectedNodes();
        IntentLaunchListener launchListener = new IntentLaunchListener(intentLauncher, intent);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, launchListener);
    }

    /**
     * Appends the account_name string to the developer-page prefix and starts a VIEW intent at
     * once; if no activity can handle it, startActivity throws ActivityNotFoundException.
     */
    public final void openDeveloperPage() {
        String accountId = this.getString(R.string.account_name);
        String prefix = "https://play.google.com/store/apps/dev?id=";
        StringBuilder urlBuilder = new StringBuilder(prefix);
        urlBuilder.append(accountId);
        String url = urlBuilder.toString();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        this.startActivity(intent);
    }
}
