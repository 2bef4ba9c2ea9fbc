// Stand-in for the consent SDK's component: one per application.
package consent;

import android.content.Context;

public final class ConsentComponent {
    private static ConsentComponent instance;
    public final Context application;
    public final ConsentInformationProvider informationProvider;
    public final TaskExecutor executor = new TaskExecutor();

    private ConsentComponent(Context application) {
        this.application = application;
        this.informationProvider = new ConsentInformationProvider(new ConsentManager(this));
    }

    public static synchronized ConsentComponent get(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentComponent(application);
        }
        return instance;
    }
}
