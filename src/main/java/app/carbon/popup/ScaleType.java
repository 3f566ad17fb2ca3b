/*
 * Enum with two scale options, None and Uniform.
 */
package app.carbon.popup;

public enum ScaleType {
    None,
    Uniform
}
