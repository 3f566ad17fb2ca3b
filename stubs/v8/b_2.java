// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (under the name the code uses).
package v8;

public abstract class b_2 {
    /** onAdLoaded(InterstitialAd) */
    public void s(Object interstitialAd) {
    }

    /** onAdFailedToLoad */
    public void q(l8.j_2 error) {
    }
}
