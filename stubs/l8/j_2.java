// Stand-in for Google Mobile Ads' LoadAdError (under the name the code uses): the error an ad load ends with.
package l8;

public class j_2 extends a_2 {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
