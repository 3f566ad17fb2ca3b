/*
 * Lists images and videos from the device media store whose stored file path starts with a given
 * folder, turning each row into a MediaItem. The constructor fixes the content URIs, column
 * projections and newest-first sort orders once, and queryImages and queryVideos reuse them on
 * every call. Each query looks up its column indexes once, walks the cursor row by row, and passes
 * the cursor to IoUtils.closeFinally on both the normal and the failing path. An Exception during
 * a query is printed and sent to the crash reporter instead of being thrown, so the caller gets
 * back a list that may be empty or may hold only the rows read before the failure.
 */
package app.media2;

import common.IoUtils;

import app.model.MediaItem;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class MediaScanner {
    /**
     * Shared by both query methods; each call issues its own query through it.
     */
    public final ContentResolver contentResolver;

    public final Uri videoUri;

    public final Uri imageUri;

    public final String[] videoProjection;

    public final String[] imageProjection;

    public final String durationSelection;

    public final String[] durationArgs;

    public final String videoSortOrder;

    public final String imageSortOrder;



    public MediaScanner(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;

        // The URI is picked by SDK level: API 29 and later ask getContentUri for the "external"
        // volume, older releases use the EXTERNAL_CONTENT_URI constant.
        this.videoUri = Build.VERSION.SDK_INT >= 29
                ? MediaStore.Video.Media.getContentUri("external")
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        this.imageUri = Build.VERSION.SDK_INT >= 29
                ? MediaStore.Images.Media.getContentUri("external")
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // Columns are later found by name with getColumnIndexOrThrow, so their order here does not
        // matter. A name the cursor lacks makes that lookup throw, and the outer handler then
        // returns an empty list.
        this.videoProjection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.DATE_MODIFIED
        };

        this.imageProjection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DATE_MODIFIED
        };

        // Converting 0 minutes to milliseconds gives 0, so the single argument is the string "0".
        this.durationSelection = MediaStore.Video.Media.DURATION + " >= ?";
        this.durationArgs = new String[]{
                String.valueOf(TimeUnit.MILLISECONDS.convert(0, TimeUnit.MINUTES))
        };
        // DESC on the modification date puts the most recently modified rows first, and the result
        // lists keep that order.
        this.videoSortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC";
        this.imageSortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
    }

    public final ArrayList<MediaItem> queryImages(final String folderPath) {
        // LIKE with a trailing "%" makes a prefix match. For example "/storage/emulated/0/DCIM/"
        // matches "/storage/emulated/0/DCIM/Camera/a.jpg", so files in nested subfolders are
        // included. "%" or "_" inside folderPath also act as wildcards.
        final String selection = MediaStore.Images.Media.DATA + " like ?";
        // A null folderPath makes concat throw NullPointerException here, before the try, so it
        // reaches the caller instead of the crash reporter.
        final String[] selectionArgs = new String[]{
                folderPath.concat("%")
        };
        final ArrayList<MediaItem> results = new ArrayList<>();

        try {
            final Cursor cursor = contentResolver.query(
                    imageUri,
                    imageProjection,
                    selection,
                    selectionArgs,
                    imageSortOrder);

            // ContentResolver.query can return null instead of a cursor, and this is treated as no
            // matching rows.
            if (cursor == null) {
                return results;
            }

            try {
                final Cursor current = cursor;


                // Indexes are resolved once before the loop rather than per row.
                final int colId = current.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                final int colData = current.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                final int colWidth = current.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH);
                final int colHeight = current.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT);
                final int colSize = current.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                final int colDate = current.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);

                // A fresh cursor sits before the first row, so the first moveToNext lands on row
                // 0. It returns false after the last row, and also at once when there are no rows.
                while (current.moveToNext()) {
                    final long id = current.getLong(colId);
                    // A null path makes new File throw NullPointerException. The outer handler
                    // catches it, and results keeps the rows added before it.
                    final String path = current.getString(colData);

                    final int width = current.getInt(colWidth);
                    final int height = current.getInt(colHeight);
                    final long size = current.getLong(colSize);
                    final long dateModified = current.getLong(colDate);
                    final MediaItem item = new MediaItem(
                            id,
                            new File(path),
                            width,
                            height,
                            size,
                            dateModified);
                    results.add(item);
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } catch (Throwable rethrown) {
                    IoUtils.closeFinally(cursor, throwable);
                    throw rethrown;
                }
            }

            // Normal path: the cursor is closed with no failure attached.
            IoUtils.closeFinally(cursor, null);
        } catch (final Exception exception) {
            exception.printStackTrace();
            // A failure while reporting is only printed, so the method still returns its list.
            try {
                crash.CrashReporter.getInstance().recordException(exception);
            } catch (final Exception reportException) {
                reportException.printStackTrace();
            }
        }

        return results;
    }

    public final ArrayList<MediaItem> queryVideos(final String folderPath) {
        // Same prefix match on the file path as queryImages, this time run against the video
        // table.
        final String selection = MediaStore.Images.Media.DATA + " like ?";

        final String[] selectionArgs = new String[]{
                folderPath.concat("%")
        };

        final ArrayList<MediaItem> results = new ArrayList<>();
        try {
            final Cursor cursor = contentResolver.query(
                    videoUri,
                    videoProjection,
                    selection,
                    selectionArgs,
                    videoSortOrder
            );

            if (cursor == null) {
                return results;
            }

            try {
                final Cursor current = cursor;

                final int colId = current.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                final int colData = current.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);

                final int colDuration = current.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);

                final int colWidth = current.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH);
                final int colHeight = current.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT);
                final int colSize = current.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);

                final int colDate = current.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED);

                while (current.moveToNext()) {
                    final long id = current.getLong(colId);
                    final String path = current.getString(colData);
                    final long duration = current.getLong(colDuration);
                    final int width = current.getInt(colWidth);
                    final int height = current.getInt(colHeight);
                    final long size = current.getLong(colSize);
                    final long dateModified = current.getLong(colDate);
                    final Uri contentUri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id);
                    final File file = new File(path);

                    // The video form of MediaItem also takes the duration read above and a
                    // trailing 1, which is passed as is.
                    results.add(new MediaItem(
                            id,
                            file,
                            duration,
                            width,
                            height,
                            size,
                            dateModified,
                            1));
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } catch (Throwable rethrown) {
                    IoUtils.closeFinally(cursor, throwable);
                    throw rethrown;
                }
            }

            // As in queryImages, this closes the cursor after every row has been read.
            IoUtils.closeFinally(cursor, null);
        } catch (final Exception exception) {
            exception.printStackTrace();
            try {
                crash.CrashReporter.getInstance().recordException(exception);
            } catch (final Exception reportException) {
                  reportException.printStackTrace();
            }
        }

        return results;
    }
}
