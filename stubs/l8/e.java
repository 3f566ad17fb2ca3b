// Stand-in for Google Mobile Ads' AdRequest and its Builder (under the names the code uses); it carries nothing.
package l8;

public class e {
    public e(a_2 builder) {
    }

    /** AdRequest.Builder */
    public static class a_2 {
        public a_2() {
        }
    }
}
