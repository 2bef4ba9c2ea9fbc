/*
 * Answers a click on the action button with a yes/no dialog built on the activity. The yes button
 * hands off to an AdShowClickListener for that same activity, so no further step starts until the
 * user confirms.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixlenor.pixymoon.MainActivity;
import com.ixlenor.pixymoon.R;

/**
 * The action button's click listener: asks before the store listing is sent to the watch.
 */
public final class InstallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InstallClickListener(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // show() builds and displays in one call; AppTest finds this dialog as the latest one and
        // presses its buttons by BUTTON_POSITIVE or BUTTON_NEGATIVE.
        new AlertDialog.Builder(this.activity)
                .setTitle(R.string.install_title)
                .setMessage(R.string.install_message)
                .setPositiveButton(R.string.install_yes, new AdShowClickListener(this.activity))
                .setNegativeButton(R.string.install_no, new DismissClickListener())
                .show();
    }
}
