/*
 * Receives the text that EditTextDialog's confirm click accepts once it is non-blank, changed and
 * free of forbidden characters.
 */
package app.dialog2;

public interface EditTextCallback {
    void onTextEntered(String text);
}
