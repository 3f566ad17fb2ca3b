// Stand-in for Google Mobile Ads' internal initialisation listener (under the name the code uses).
package s8;

public class s2_2 {
    public s2_2(t2_2 manager) {
    }
}
