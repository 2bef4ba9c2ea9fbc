// Stand-in for the consent SDK's web view that holds the form's page.
package consent;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ConsentWebView extends WebView {
    public final FormClient client = new FormClient();
    public final Handler handler = MainThread.handler;

    public ConsentWebView(Context context) {
        super(context);
    }

    public void dispatchEvent(String name, String args) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name)
                + ", {detail: " + JSONObject.quote(args) + "}))", null);
    }
}
