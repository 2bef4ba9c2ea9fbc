// Stand-in for the ad SDK's result of an ad operation.
package ads;

public final class AdResult {
}
