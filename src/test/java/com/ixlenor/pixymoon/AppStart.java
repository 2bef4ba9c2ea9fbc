/*
 * Drives one start end to end and prints what it sees rather than asserting, so its output reads
 * as a report. Idling the paused main looper for three seconds of virtual time lets the delayed
 * work finish before any view is read. What each watch was sent is read from
 * BackgroundLauncher.SENT, a static queue that keeps entries between runs in one process.
 */
package com.ixlenor.pixymoon;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import consent.ConsentWebView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import launcher.BackgroundLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: runs MainActivity in Robolectric, prints what the screen shows, taps the action
 * button and "yes", prints what each watch was sent, then taps "more apps". The connected watches
 * come from -Dwear.nodes=id:name:nearby,... A screenshot goes to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The snackbar text is looked up by Material's id; it is null when no snackbar was ever
        // shown, which the report prints as (none).
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("watches: " + System.getProperty("wear.nodes", "(none)"));
        System.out.println("status: " + activity.statusText.getText());
        System.out.println("action button: " + (activity.actionButton.isEnabled() ? "enabled" : "disabled"));
        System.out.println("message: " + (message == null ? "(none)" : message.getText()));
        // The form counts as showing only if the latest dialog is up and the first child of its
        // content view is the consent web view; a null dialog short-circuits before any lookup.
        boolean form = consent != null && consent.isShowing()
                && ((ViewGroup) consent.findViewById(android.R.id.content)).getChildAt(0) instanceof ConsentWebView;
        System.out.println("consent form: " + (form ? "showing, holding its web view" : "not showing"));

        View root = activity.getWindow().getDecorView();
        // The decor view has a size only because setup laid it out, and createBitmap throws on a
        // zero width or height; NATIVE graphics mode is what makes draw render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target folder, so it must already exist;
        // try-with-resources closes the file even if compress fails, and PNG ignores the quality
        // of 100.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");

        // A disabled button means no nearby watch, so the yes path is skipped and the report shows
        // zero sends.
        if (activity.actionButton.isEnabled()) {
            activity.actionButton.performClick();
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Sending runs off the main thread, as AppTest's timed polls also assume, so idling
            // the looper cannot wait for it; the one-second sleep gives it time before SENT is
            // read.
            Thread.sleep(1000);
        }
        System.out.println("sent: " + BackgroundLauncher.SENT.size());
        for (Pair<String, android.content.Intent> sent : BackgroundLauncher.SENT) {
            System.out.println("  watch " + sent.first + " <- " + sent.second.getData());
        }
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.nav_more_apps);
        System.out.println("more apps started: " + shadowOf(activity).getNextStartedActivity().getData());
    }
}
