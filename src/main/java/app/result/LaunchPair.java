package app.result;

import launch.LaunchContract;

/**
 * Immutable holder that ties a launch callback to the contract it was registered with.
 */
public final class LaunchPair {
    public final LaunchCallback first;
    public final LaunchContract second;

    public LaunchPair(final LaunchCallback first,
                      final LaunchContract second) {
        this.first = first;
        this.second = second;
    }
}
