// Stand-in for the watch's side of a remote activity start: it records what each watch was sent.
package launcher;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

public final class BackgroundLauncher {
    /** Each start as (watch id, intent), in the order the watches received them. */
    public static final BlockingQueue<Pair<String, Intent>> SENT = new LinkedBlockingQueue<>();
    private final ExecutorService executor;

    public BackgroundLauncher(Context context, ExecutorService executor) {
        this.executor = executor;
    }

    public void startRemoteActivity(Intent intent, String nodeId) {
        executor.execute(() -> SENT.add(new Pair<>(nodeId, intent)));
    }
}
