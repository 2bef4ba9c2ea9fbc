/*
 * Holds an activity-result callback and a contract together as two final fields, assigned once in
 * the constructor.
 */
package app.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class LaunchPair {
    public final ActivityResultCallback first;
    public final ActivityResultContract second;

    public LaunchPair(final ActivityResultCallback first,
                      final ActivityResultContract second) {
        this.first = first;
        this.second = second;
    }
}
