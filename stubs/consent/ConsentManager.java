// Stand-in for the consent SDK's consent information: the request state and the stored status.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentManager {
    public final Object lock = new Object();
    public boolean requested;
    public final ConsentComponent component;
    public final Store store;

    ConsentManager(ConsentComponent component) {
        this.component = component;
        this.store = new Store(component.application.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
