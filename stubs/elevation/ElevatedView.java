// Stand-in for Carbon's ShadowView (under the name the code uses): a view whose elevation can be animated.
package elevation;

public interface ElevatedView {
    void setTranslationZ(float translationZ);
}
