/*
 * Success listener for the connected-node lookup that starts one background TaskRunnable per
 * nearby node. Each runnable carries the same intent, the BackgroundLauncher callback and that
 * node's id.
 */
package app.ui;

import android.content.Intent;

import background.BackgroundExecutor;

import launcher.BackgroundLauncher;

import java.util.List;

import shared.TaskRunnable;

import com.google.android.gms.tasks.OnSuccessListener;

import wear.ConnectedNode;

public final class IntentLaunchListener implements OnSuccessListener {
    public final BackgroundLauncher callback;
    public final Intent intent;

    public IntentLaunchListener(BackgroundLauncher callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final void onSuccess(Object obj) {
        // hands the intent to every nearby node
        for (ConnectedNode node : (List<ConnectedNode>) obj) {
            // Nodes that are not nearby are skipped, so an empty list, or one with no nearby node,
            // starts nothing.
            if (node.nearby) {
                BackgroundExecutor.execute(new TaskRunnable(this.intent, this.callback, node.id, 25));
            }
        }
    }
}
