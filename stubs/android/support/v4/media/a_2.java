// Stand-in for Google Mobile Ads' FullScreenContentCallback (under the name the code uses for it).
package android.support.v4.media;

public abstract class a_2 {
    /** onAdDismissedFullScreenContent */
    public void p() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void r(l8.a_2 adError) {
    }
}
