// Stand-in for the ad SDK's reward listener.
package ads;

public interface RewardListener {
    void onRewardEarned();
}
