package ads;

/**
 * When the last interstitial ad was shown (or its wait timed out), in milliseconds since the
 * epoch; BaseActivity.loadInterstitialAd skips a new ad within 40 s of it.
 */
public final class AdState {
    public static long lastInterstitialTime;

    private AdState() {
    }
}
