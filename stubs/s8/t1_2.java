// Stand-in for Google Mobile Ads' internal ads service client (B2 = load) (under the name the code uses).
package s8;

public interface t1_2 {
    void B2(e4_2 request);
}
