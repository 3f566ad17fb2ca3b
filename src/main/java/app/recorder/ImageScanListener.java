/*
 * When the media scan of a saved screenshot finishes, posts an image-list update on EventBus and
 * looks the file up in the image store through the service's MediaScanner. It then posts an
 * ImageUpdateRunnable with the result to service.mainHandler. The update event is posted whatever
 * the lookup finds; the runnable is posted only when a row was found.
 */
package app.recorder;

import common.IoUtils;

import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renlerio.screenrecorder.service.record.ScreenRecordService;

import java.io.File;
import java.util.Calendar;

import app.media2.MediaScanner;
import events.ListUpdateEvent;
import app.model.MediaItem;
import app.runnable.ImageUpdateRunnable;
import app.util.TimeFormatter;

public final class ImageScanListener implements MediaScannerConnection.OnScanCompletedListener
{
    public final ScreenRecordService service;
    public final String outputPath;

    public ImageScanListener(ScreenRecordService service, String outputPath) {
        this.service = service;
        this.outputPath = outputPath;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ScreenRecordService service = this.service;
        String outputPath = this.outputPath;

        org.greenrobot.eventbus.EventBus.getDefault().post(new ListUpdateEvent("update_list_image", "update_list_image"));
        MediaScanner mediaHelper = service.getSettingsCache();
        MediaItem item = null;
        // The trailing % makes the LIKE a prefix match, so any stored path that begins with
        // outputPath matches.
        String[] selectionArgs = {outputPath + "%"};
        try {
            Cursor cursor = mediaHelper.contentResolver.query(mediaHelper.imageUri,
                    mediaHelper.imageProjection, "_data like ?", selectionArgs, mediaHelper.imageSortOrder);
            if (cursor != null) {
                try {
                    int idColumn = cursor.getColumnIndexOrThrow("_id");
                    int dataColumn = cursor.getColumnIndexOrThrow("_data");
                    int widthColumn = cursor.getColumnIndexOrThrow("width");
                    int heightColumn = cursor.getColumnIndexOrThrow("height");
                    int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                    int dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified");
                    // the last matching row wins
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String data = cursor.getString(dataColumn);
                        int width = cursor.getInt(widthColumn);
                        int height = cursor.getInt(heightColumn);
                        long size = cursor.getLong(sizeColumn);
                        long dateModified = cursor.getLong(dateModifiedColumn);
                        item = new MediaItem(id, new File(data), width, height, size, dateModified);
                    }
                } catch (Throwable t) {
                    // The cursor is closed on both paths. An Exception rethrown here reaches the
                    // outer catch, while an Error leaves the method.
                    IoUtils.closeFinally(cursor, t);
                    throw t;
                }
                IoUtils.closeFinally(cursor, null);
            }
        } catch (Exception e) {
            // Query failures are printed and handed to fc.d_2.a().b, and a failure there is caught
            // too. So nothing from the query step propagates as an Exception, and item stays null
            // or holds the last row read.
            e.printStackTrace();
            try {
                fc.d_2.a().b(e);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if(item != null) {
            String itemPath = item.file.getPath();
            Calendar calendar = TimeFormatter.toCalendar(item.dateModified);
            // Rebuilds the row as a filepicker.MediaItem, with the modification time converted to
            // a Calendar, and hands it with outputPath to the service's handler.
            filepicker.MediaItem galleryItem = new filepicker.MediaItem(item.id, itemPath, item.duration, item.width,
                    item.height, item.size, calendar, item.type, 0, 768);
            service.mainHandler.post(new ImageUpdateRunnable(service, galleryItem, outputPath));
        }
    }
}
