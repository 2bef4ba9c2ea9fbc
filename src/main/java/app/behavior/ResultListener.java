/*
 * Declares a single-method listener that is handed an AdResult.
 */
package app.behavior;

import ads.AdResult;

public interface ResultListener {

    void onResult(AdResult result);
}
