package app.ui;

import android.content.Intent;

import background.BackgroundExecutor;

import com.ixlenor.pixymoon.MainActivity;

import java.util.List;

import shared.TaskRunnable;

import tasks.SuccessListener;

import wear.ConnectedNode;

/**
 * Receives the list of connected nodes and dispatches the intent to the nearby ones.
 */
public final class IntentLaunchListener implements SuccessListener {
    public final TaskRunnable callback;
    public final Intent intent;

    public IntentLaunchListener(TaskRunnable callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = MainActivity.DEFAULT_FLAG;
        // hands the intent to every nearby node
        for (ConnectedNode node : (List<ConnectedNode>) obj) {
            if (node.nearby) {
                BackgroundExecutor.execute(new TaskRunnable(this.intent, this.callback, node.id, 25));
            }
        }
    }
}
