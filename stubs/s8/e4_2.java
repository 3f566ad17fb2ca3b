// Stand-in for Google Mobile Ads' internal ad request parcel (under the name the code uses).
package s8;

public class e4_2 {
}
