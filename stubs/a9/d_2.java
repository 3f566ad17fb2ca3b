// Stand-in for Google Mobile Ads' internal signal generator (K, C = its context and info) (under the name the code uses).
package a9;

public class d_2 {
    public Object K;
    public Object C;
}
