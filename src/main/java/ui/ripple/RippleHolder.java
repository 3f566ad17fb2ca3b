/*
 * Lets an object expose and replace the ripple drawable it holds.
 */
package ui.ripple;

public interface RippleHolder {
    RippleDrawableCompat getRippleDrawable();
    void setRippleDrawable(RippleDrawableCompat drawable);
}
