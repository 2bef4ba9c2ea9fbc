/*
 * Runnable that sets the status text, enabled state, opacity and icon of the activity's action
 * button together on the handler's thread. IconSwitchListener posts it 1500 ms after the
 * connected-node lookup, with 0 when a nearby node exists and 1 otherwise.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.ixlenor.pixymoon.MainActivity;
import com.ixlenor.pixymoon.R;

public final class ButtonStateUpdater implements Runnable {
    public final MainActivity activity;
    public final Drawable icon;
    public final int switching;

    public ButtonStateUpdater(MainActivity mainActivity, Drawable drawable, int i) {
        this.switching = i;
        this.activity = mainActivity;
        this.icon = drawable;
    }

    @Override
    public final void run() {
        // 0 enables the action button, any other value disables it
        switch (this.switching) {
            case 0:
                this.activity.statusText.setText(R.string.status_active);
                this.activity.actionButton.setEnabled(true);
                this.activity.actionButton.setAlpha(1.0f);
                this.activity.actionButton.setIcon(this.icon);
                break;
            // Any non-zero value lands here. The button is disabled and drawn at half opacity, yet
            // it still gets the supplied icon.
            default:
                this.activity.statusText.setText(R.string.status_inactive);
                this.activity.actionButton.setEnabled(false);
                this.activity.actionButton.setAlpha(0.5f);
                this.activity.actionButton.setIcon(this.icon);
                break;
        }
    }
}
