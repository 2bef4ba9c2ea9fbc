// Stand-in for the consent SDK's provider of the consent information.
package consent;

public final class ConsentInformationProvider {
    private final ConsentManager manager;

    ConsentInformationProvider(ConsentManager manager) {
        this.manager = manager;
    }

    public ConsentManager provide() {
        return manager;
    }
}
