/*
 * Runnable that ConsentController.onRefresh posts 1500 ms after a pull-to-refresh. It stops the
 * refresh spinner, then asks a wearable NodeClient for the connected nodes, and a
 * ConsentController reports the result in a snackbar.
 */
package app.ui;

import android.content.Context;

import api.ApiSettings;

import com.google.android.gms.internal.ads.Sm;
import com.ixlenor.pixymoon.MainActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import wear.NodeClient;

import wearable.WearableApis;
import wearable.WearableOptions;

public final class AdRefreshTask implements Runnable {
    public final MainActivity activity;
    public final int switching;

    public AdRefreshTask(MainActivity mainActivity, int i) {
        this.switching = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        // The spinner is stopped before the lookup starts, so it ends whatever the task's outcome.
        mainActivity.refreshLayout.setRefreshing(false);
        Context applicationContext = mainActivity.getApplicationContext();
        ApiSettings settings = ApiSettings.DEFAULT;
        WearableOptions options = WearableOptions.DEFAULT;
        Sm api = WearableApis.API;
        Task task = new NodeClient(applicationContext, api, options, settings).getConnectedNodes();
        ConsentController consentController = new ConsentController(mainActivity);
        // The main-thread executor lets onSuccess touch views directly.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, consentController);
    }
}
