package com.google.android.material.datepicker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.AdShowClickListener;
import app.ui.DismissClickListener;

import com.ixlenor.pixymoon.MainActivity;
import com.ixlenor.pixymoon.R;

/**
 * The action button's click listener: asks before the store listing is sent to the watch.
 */
public final class k_2 implements View.OnClickListener {
    public final MainActivity activity;

    public k_2(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(this.activity)
                .setTitle(R.string.install_title)
                .setMessage(R.string.install_message)
                .setPositiveButton(R.string.install_yes, new AdShowClickListener(this.activity))
                .setNegativeButton(R.string.install_no, new DismissClickListener())
                .show();
    }
}
