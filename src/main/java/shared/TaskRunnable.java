/*
 * Captures an intent, a launcher and a watch's node id so the launch can be handed to another
 * thread; run only forwards the intent and node id to startRemoteActivity.
 */
package shared;

import android.content.Intent;

import launcher.BackgroundLauncher;

/**
 * Starts the intent on one watch through the launcher.
 */
public final class TaskRunnable implements Runnable {
    public final Intent intent;
    public final BackgroundLauncher launcher;
    public final String nodeId;

    public TaskRunnable(Intent intent, BackgroundLauncher launcher, String nodeId, int i) {
        this.intent = intent;
        this.launcher = launcher;
        this.nodeId = nodeId;
    }

    @Override
    public final void run() {
        this.launcher.startRemoteActivity(this.intent, this.nodeId);
    }
}
