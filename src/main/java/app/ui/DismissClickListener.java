package app.ui;

import android.content.DialogInterface;

import com.ixlenor.pixymoon.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MainActivity.DEFAULT_FLAG;
    }
}
