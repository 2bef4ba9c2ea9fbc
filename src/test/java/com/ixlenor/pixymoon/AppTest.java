/*
 * Checks MainActivity's behaviour under Robolectric: ads initialization, the consent form, watch
 * detection, the install dialog and what it sends, navigation and the ad callbacks. Each test
 * starts the activity through start with a watch list in the wear.nodes system property, then
 * idles the main looper so delayed work runs. Sends land in BackgroundLauncher.SENT, a static
 * queue, from another thread, so it is cleared before each test and read with timed polls.
 * MobileAdsManager.getInstance returns one shared instance, which the second-activity test relies
 * on.
 */
package com.ixlenor.pixymoon;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Pair;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ConsentController;
import app.ui.InterstitialAdCallback;
import app.ui.RewardedAdCallback;

import client.MobileAdsManager;
import client.SettingManager;

import com.google.android.gms.internal.ads.ma;
import com.google.android.gms.internal.ads.nd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import consent.ConsentForm;

import java.lang.reflect.Field;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import launcher.BackgroundLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Robolectric runner supplies the Android framework on the JVM; controller and activity hold
 * the most recently started activity for the helper methods.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void clearSent() {
        // SENT outlives each test as a static queue, so without this a send from an earlier test
        // could satisfy a later poll.
        BackgroundLauncher.SENT.clear();
    }

    /** Starts MainActivity with the given watches and runs the main looper past the delayed work. */
    private MainActivity start(String nodes) {
        // The activity reads its watch list from this property, one id:name:nearby entry per
        // comma, so it must be set before setup.
        System.setProperty("wear.nodes", nodes);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The looper runs paused, so posted and delayed work waits until idled; three seconds of
        // virtual time covers those delays.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return activity;
    }

    private String message() {
        // Null when no snackbar has appeared, which lets tests assert that no message was shown at
        // all.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Opens the install dialog, then presses the given button on it; each idle lets the click's
     * posted work, such as the dialog's show, run before the next step.
     */
    private void answer(int button) {
        activity.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * poll blocks up to millis and returns null on timeout, so a null result only proves nothing
     * was sent within that window.
     */
    private Pair<String, Intent> nextSent(long millis) throws InterruptedException {
        return BackgroundLauncher.SENT.poll(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * After start the init callback has run: initialized set, initializing cleared, listeners
     * emptied, and both ad kinds loaded into the activity.
     */
    @Test
    public void startInitializesAdsAndReceivesBothAds() {
        start("");
        MobileAdsManager ads = MobileAdsManager.getInstance();
        assertTrue(ads.initialized);
        assertFalse(ads.initializing);
        assertTrue(ads.listeners.isEmpty());
        assertNotNull(activity.interstitialAd);
        assertNotNull(activity.rewardedAd);
    }

    /**
     * A second activity must reuse the existing SettingManager and register no further init
     * callback, so the count taken after the first start must still match.
     */
    @Test
    public void secondActivityOnlyReadsTheStatus() {
        start("");
        SettingManager settings = MobileAdsManager.getInstance().settingManager;
        int callbacks = settings.callbacks.size();
        start("");
        assertSame(settings, MobileAdsManager.getInstance().settingManager);
        assertEquals(callbacks, settings.callbacks.size());
        assertTrue(MobileAdsManager.getInstance().listeners.isEmpty());
    }

    /**
     * The consent dialog is already up after start; a fresh form shown through ConsentController
     * must go into a dialog whose content is the form's web view, keep the activity and register
     * its lifecycle callbacks and dismiss listener.
     */
    @Test
    public void startShowsConsentFormFullScreen() {
        start("");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ConsentForm form = new ConsentForm(activity);
        new ConsentController(activity).onFormLoaded(form);
        assertSame(form.dialog, ShadowDialog.getLatestDialog());
        assertTrue(form.dialog.isShowing());
        assertSame(form.webView, ((android.view.ViewGroup) form.dialog.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(activity, form.activityHolder.activity);
        assertNotNull(form.lifecycleCallbacks.get());
        assertNotNull(form.dismissListener.get());
        // The script last run in the web view must carry the UMP_messagePresented event name.
        assertTrue(shadowOf(form.webView).getLastEvaluatedJavascript().contains("\"UMP_messagePresented\""));

        // A second show of the same form shows nothing, and its dismiss listener is told why.
        int shown = ShadowDialog.getShownDialogs().size();
        new ConsentController(activity).onFormLoaded(form);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // The log line is code, colon, message, as ConsentDismissListener writes it; only the
        // first entry for that tag is checked.
        assertEquals("3: ConsentForm#show can only be invoked once.",
                ShadowLog.getLogsForTag("ConsentDismissListener").get(0).msg);
    }

    @Test
    public void consentFormShowsOnlyOnMainThreadAndWhenRequired() throws Exception {
        start("");
        ConsentForm offMain = new ConsentForm(activity);
        // Showing from a worker thread must fail with IllegalStateException, which FutureTask
        // wraps in ExecutionException; fail() runs only if get returns normally.
        FutureTask<Void> task = new FutureTask<>(() -> new ConsentController(activity).onFormLoaded(offMain), null);
        new Thread(task).start();
        try {
            task.get();
            fail();
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        // The failed attempt must not set the shown flag, so it does not use up the form's single
        // show.
        assertFalse(offMain.shown.get());

        // With consent_status set to 1, the form must show nothing: no dialog and no shown flag.
        // commit, unlike apply, writes before returning, so the next show sees the value.
        activity.manager.store.preferences.edit().putInt("consent_status", 1).commit();
        ConsentForm notRequired = new ConsentForm(activity);
        new ConsentController(activity).onFormLoaded(notRequired);
        assertNull(notRequired.dialog);
        assertFalse(notRequired.shown.get());
    }

    /**
     * Only nearby watches count: a is far and left out, and the message must name Near Watch, the
     * b entry.
     */
    @Test
    public void nearbyWatchEnablesButtonAndIsNamed() {
        start("a:Far Watch:false,b:Near Watch:true,c:Other Watch:true");
        assertEquals(activity.getString(R.string.status_active), activity.statusText.getText().toString());
        assertTrue(activity.actionButton.isEnabled());
        // Full alpha goes with the enabled state; the disabled state uses 0.5.
        assertEquals(1.0f, activity.actionButton.getAlpha(), 0f);
        assertEquals(activity.getString(R.string.store_site, "Near Watch"), message());
        assertFalse(activity.refreshLayout.isRefreshing());
    }

    @Test
    public void noNearbyWatchDisablesButton() {
        start("a:Far Watch:false");
        assertEquals(activity.getString(R.string.status_inactive), activity.statusText.getText().toString());
        assertFalse(activity.actionButton.isEnabled());
        assertEquals(0.5f, activity.actionButton.getAlpha(), 0f);
        // Without a nearby watch the message is opening_store_app instead of a watch name.
        assertEquals(activity.getString(R.string.opening_store_app), message());
    }

    @Test
    public void pullToRefreshChecksTheWatchesAgain() throws Exception {
        start("");
        // Changing the property after start matters only if the refresh reads wear.nodes again,
        // which is what this test proves.
        System.setProperty("wear.nodes", "b:Near Watch:true");
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called directly in place of a swipe; the test breaks if the library renames
        // that field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.refreshLayout)).onRefresh();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.status_active), activity.statusText.getText().toString());
        assertEquals(activity.getString(R.string.store_site, "Near Watch"), message());
    }

    /**
     * Destroying before any idle leaves the delayed work posted but not run; the empty status and
     * missing snackbar show it has no effect after destroy.
     */
    @Test
    public void nothingPendingRunsAfterDestroy() {
        System.setProperty("wear.nodes", "b:Near Watch:true");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("", activity.statusText.getText().toString());
        assertNull(message());
    }

    @Test
    public void yesWithAdSendsListingToNearbyWatchesOnlyAndLoadsNewAd() throws Exception {
        start("a:Far Watch:false,b:Near Watch:true");
        // The ad held before yes is kept so the end can show a different interstitial has replaced
        // it.
        nd shownAd = activity.interstitialAd;
        answer(DialogInterface.BUTTON_POSITIVE);
        Pair<String, Intent> sent = nextSent(5000);
        assertEquals("b", sent.first);
        assertEquals(Intent.ACTION_VIEW, sent.second.getAction());
        assertTrue(sent.second.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The intent must be ACTION_VIEW and BROWSABLE, pointing at this app's market listing; far
        // watch a gets nothing, which the empty 300 ms poll checks.
        assertEquals("market://details?id=com.ixlenor.pixymoon", sent.second.getDataString());
        assertNull(nextSent(300));
        assertNotNull(activity.interstitialAd);
        assertNotSame(shownAd, activity.interstitialAd);
    }

    @Test
    public void yesWithoutAdSendsListingAndNoSendsNothing() throws Exception {
        start("b:Near Watch:true");
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(nextSent(300));
        // Clearing the interstitial forces the yes path without an ad, which must still send to b.
        activity.interstitialAd = null;
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("b", nextSent(5000).first);
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        start("");
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_nav_view);
        navigation.setSelectedItemId(R.id.nav_more_apps);
        // The developer page URL is built from the account_name string resource, and afterwards
        // the bottom bar must still select home.
        assertEquals("https://play.google.com/store/apps/dev?id=" + activity.getString(R.string.account_name),
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(R.id.nav_home, navigation.getSelectedItemId());
    }

    @Test
    public void adCallbacksKeepAndClearTheAds() {
        start("");
        ma rewarded = (ma) activity.rewardedAd;
        // Fires dismissal on the full-screen callback stored in the loaded rewarded ad, reached
        // through its fields c, wrapper and callback; it must clear the activity's rewarded ad.
        rewarded.c.wrapper.callback.onAdDismissedFullScreenContent();
        assertNull(activity.rewardedAd);

        // A loaded rewarded ad is stored as given, a failed load clears it, and an interstitial
        // failure clears the interstitial the same way.
        new RewardedAdCallback(activity).onAdLoaded(rewarded);
        assertSame(rewarded, activity.rewardedAd);
        new RewardedAdCallback(activity).onAdFailedToLoad(new ads.LoadError());
        assertNull(activity.rewardedAd);
        new InterstitialAdCallback(activity).onAdFailedToLoad(new ads.LoadError());
        assertNull(activity.interstitialAd);
    }
}
