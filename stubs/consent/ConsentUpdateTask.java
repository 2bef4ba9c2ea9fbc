// Stand-in for the consent SDK's update: the debug geography decides the status, then a form loads.
package consent;

import android.app.Activity;

import core.CodedCallback;

import forms.FormLoadedListener;

import request.ConsentRequest;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentComponent component;
    private final Activity activity;
    private final ConsentRequest request;
    private final FormLoadedListener listener;

    /**
     * Failure is ignored here; the SDK reports update errors through it.
     */
    public ConsentUpdateTask(ConsentComponent component, Activity activity, ConsentRequest request,
            FormLoadedListener listener, CodedCallback failure, int kind) {
        this.component = component;
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Geography 1 is the EEA, where consent is required (2); elsewhere it is not (1).
        boolean eea = request.debugSettings != null && request.debugSettings.mode == 1;
        component.informationProvider.provide().store.preferences.edit()
                .putInt("consent_status", eea ? 2 : 1).apply();
        MainThread.handler.post(() -> listener.onFormLoaded(new ConsentForm(activity)));
    }
}
