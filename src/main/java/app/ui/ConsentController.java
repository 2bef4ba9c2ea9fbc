/*
 * Single listener object that answers several activity events through the MainActivity it holds:
 * pull-to-refresh, bottom navigation, an earned reward, the connected-node lookup result and a
 * loaded consent form. A refresh posts an AdRefreshTask, whose node query reports back to
 * onSuccess here, so each refresh ends in one snackbar. onFormLoaded checks the stored consent
 * status and, when it allows, shows the form full screen in a translucent dialog on the main
 * thread.
 */
package app.ui;

import ads.RewardListener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;

import com.ixlenor.pixymoon.MainActivity;
import com.ixlenor.pixymoon.R;

import consent.ConsentFailure;
import consent.ConsentForm;
import consent.ConsentManager;
import consent.ConsentWebView;
import consent.FormClient;
import consent.FormLifecycleCallbacks;
import consent.FormTask;

import forms.FormLoadedListener;

import java.util.List;
import java.util.Objects;

import wear.ConnectedNode;

public final class ConsentController implements OnSuccessListener, FormLoadedListener, RewardListener, SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public ConsentController(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * A pull on the list checks the watches again, as at start.
     */
    @Override
    public void onRefresh() {
        MainActivity mainActivity = this.activity;
        mainActivity.loadIcons();
        // Icons are reloaded at once, while the node check waits 1500 ms on the activity handler.
        mainActivity.handler.postDelayed(new AdRefreshTask(mainActivity, MainActivity.DEFAULT_FLAG), 1500);
    }

    /**
     * "More apps" opens the developer page; home just stays selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true keeps the tapped item shown as selected. For "More apps", false is
        // returned, so the selection does not move to that item while the developer page opens.
        if (item.getItemId() != R.id.nav_more_apps) {
            return true;
        }
        this.activity.openDeveloperPage();
        return false;
    }

    @Override
    public void onRewardEarned() {
        this.activity.openStoreListing();
    }

    @Override
    public void onSuccess(Object obj) {
        MainActivity mainActivity = this.activity;
        View view = mainActivity.findViewById(R.id.main_content);
        // Only the first nearby node counts: its display name fills the store_site message and the
        // method returns. An empty list, or one with no nearby node, shows the opening_store_app
        // message instead.
        for (ConnectedNode node : (List<ConnectedNode>) obj) {
            if (node.nearby) {
                Snackbar nodeMessage = Snackbar.make(view, mainActivity.getString(R.string.store_site, node.displayName), Snackbar.LENGTH_LONG);
                nodeMessage.setAnchorView(view);
                nodeMessage.show();
                return;
            }
        }
        Snackbar message = Snackbar.make(view, mainActivity.getString(R.string.opening_store_app), Snackbar.LENGTH_LONG);
        message.setAnchorView(view);
        message.show();
    }

    @Override
    public void onFormLoaded(ConsentForm form) {
        MainActivity mainActivity = this.activity;
        ConsentManager info = mainActivity.manager;
        boolean ready;
        // The requested flag is read under the manager's lock. If it is false, the status counts
        // as 0 and nothing is shown.
        synchronized (info.lock) {
            ready = info.requested;
        }
        // the form is shown only while the stored consent status is 2
        if ((!ready ? 0 : info.store.preferences.getInt("consent_status", 0)) == 2) {
            ConsentDismissListener dismissListener = new ConsentDismissListener();
            // This check runs before the shown flag is set, so a call from another thread throws
            // without using up the form's single show.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // A form can only be shown once, and the failure message tells apart a privacy-options
            // form that is still loading from a repeat call; the dismiss listener is told either way.
            if (!form.shown.compareAndSet(false, true)) {
                dismissListener.onConsentFormDismissed(new ConsentFailure(!form.loadingPrivacyOptions ? "ConsentForm#show can only be invoked once."
                        : "Privacy options form is being loading. Please try again later.", 3).toError());
                return;
            }
            ConsentWebView webView = form.webView;
            FormClient client = webView.client;
            Objects.requireNonNull(client);
            FormTask task = new FormTask(client, 0);
            // The form client's task runs later on the web view's own handler, not inline.
            webView.handler.post(task);
            FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(form, mainActivity);
            form.application.registerActivityLifecycleCallbacks(callbacks);
            form.lifecycleCallbacks.set(callbacks);
            form.activityHolder.activity = mainActivity;
            Dialog dialog = new Dialog(mainActivity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(form.webView);
            // The dialog is not cancelable, so Back does not close it. It fills the screen with a
            // transparent background and draws behind the system bars, because decor fitting is
            // turned off.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window == null) {
                dismissListener.onConsentFormDismissed(new ConsentFailure("Activity with null windows is passed in.", 3).toError());
                return;
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            WindowCompat.setDecorFitsSystemWindows(window, false);
            // The dismiss listener is set before show(), so it is in place once the dialog is
            // visible. After that the dialog is stored and the web view is told the message was
            // presented.
            form.dismissListener.set(dismissListener);
            dialog.show();
            form.dialog = dialog;
            form.webView.dispatchEvent("UMP_messagePresented", "");
        }
    }
}
