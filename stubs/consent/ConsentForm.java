// Stand-in for the consent SDK's loaded form.
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final AtomicBoolean shown = new AtomicBoolean();
    public boolean loadingPrivacyOptions;
    public final ConsentWebView webView;
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final AtomicReference<Object> dismissListener = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public Dialog dialog;

    public ConsentForm(Activity activity) {
        this.application = activity.getApplication();
        this.webView = new ConsentWebView(activity);
    }

    public static final class ActivityHolder {
        public Activity activity;
    }
}
