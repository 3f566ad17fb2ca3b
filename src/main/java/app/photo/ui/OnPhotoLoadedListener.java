/*
 * Single callback, called once when the photo fragment first attaches.
 */
package app.photo.ui;

public interface OnPhotoLoadedListener {
    void onPhotoLoaded();
}
