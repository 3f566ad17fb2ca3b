// Stand-in for Google Mobile Ads' internal web view init result (under the name the code uses).
package a9;

public class n_2 {
}
