// Stand-in for Google Mobile Ads' AdListener (under the name the code uses): banner ad events, all empty by default.
package l8;

public abstract class c_2 {
    /** onAdClicked */
    public void J() {
    }

    /** onAdClosed */
    public void b() {
    }

    /** onAdFailedToLoad */
    public void d(j_2 error) {
    }

    /** onAdImpression */
    public void e() {
    }

    /** onAdLoaded */
    public void f() {
    }

    /** onAdOpened */
    public void g() {
    }
}
