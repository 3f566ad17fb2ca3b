/*
 * Declares one action, perform, that takes no arguments and returns nothing.
 */
package app.carbon.popup;

public interface Callback {
    void perform();
}
