// Stand-in for the consent SDK's client of the form's page.
package consent;

public final class FormClient {
    public volatile boolean showing;
}
