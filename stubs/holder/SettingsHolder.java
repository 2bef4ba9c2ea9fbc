// Stand-in for the consent SDK's holder of the debug settings.
package holder;

public final class SettingsHolder {
    public Object value;
}
