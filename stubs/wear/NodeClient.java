// Stand-in for the Wearable node client: the connected watches come from the system property
// wear.nodes, "id:name:nearby" entries split by commas; unset means none.
package wear;

import android.content.Context;

import api.ApiClient;
import api.ApiSettings;

import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import wearable.WearableOptions;

public final class NodeClient extends ApiClient {
    public NodeClient(Context context, Sm api, WearableOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }

    /**
     * The Wearable client asks its service; this task is already complete.
     */
    public Task<List<ConnectedNode>> getConnectedNodes() {
        List<ConnectedNode> nodes = new ArrayList<>();
        for (String entry : System.getProperty("wear.nodes", "").split(",")) {
            String[] parts = entry.trim().split(":");
            if (parts.length == 3) {
                nodes.add(new ConnectedNode(parts[0], parts[1], Boolean.parseBoolean(parts[2])));
            }
        }
        return Tasks.forResult(nodes);
    }
}
