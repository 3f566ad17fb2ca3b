// Stand-in for Carbon's CheckedState (under the name the code uses).
package app.svg;

public enum CheckState {
    CHECKED, UNCHECKED, INDETERMINATE
}
