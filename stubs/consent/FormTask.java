// Stand-in for the consent SDK's task that tells the page's client the form shows.
package consent;

public final class FormTask implements Runnable {
    private final FormClient client;

    public FormTask(FormClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        client.showing = true;
    }
}
