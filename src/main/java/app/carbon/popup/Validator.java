/*
 * One extra check; the text watcher marks the text invalid when isValid returns false.
 */
package app.carbon.popup;

public interface Validator {
    boolean isValid();
}
