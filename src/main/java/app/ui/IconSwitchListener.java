/*
 * Success listener for the connected-node lookup that picks the action button state. Any nearby
 * node posts an active ButtonStateUpdater, otherwise an inactive one is posted, each after 1500 ms
 * on the activity handler.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.ixlenor.pixymoon.MainActivity;

import java.util.List;

import com.google.android.gms.tasks.OnSuccessListener;

import wear.ConnectedNode;

public final class IconSwitchListener implements OnSuccessListener {
    public final MainActivity activity;
    public final Drawable activeIcon;
    public final Drawable inactiveIcon;

    public IconSwitchListener(MainActivity activity, Drawable activeIcon, Drawable inactiveIcon) {
        this.activity = activity;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity activity = this.activity;
        // Exactly one update is posted per call. The loop returns at the first nearby node, and an
        // empty list falls through to the inactive case.
        for (ConnectedNode node : (List<ConnectedNode>) obj) {
            if (node.nearby) {
                activity.handler.postDelayed(new ButtonStateUpdater(activity, this.activeIcon, 0), 1500L);
                return;
            }
        }
        activity.handler.postDelayed(new ButtonStateUpdater(activity, this.inactiveIcon, 1), 1500L);
    }
}
