/*
 * CREATOR is a type-0 BundleStateCreator, so fromBundle yields a TrackGroupArray.
 */
package viewholder;

public interface Creator<TypeFrom, TypeTo> {
    BundleStateCreator CREATOR = new BundleStateCreator(0);
}
