/*
 * Has no members, so implementing it adds nothing but the type.
 */
package app.carbon.popup;

public interface Marker {
}
