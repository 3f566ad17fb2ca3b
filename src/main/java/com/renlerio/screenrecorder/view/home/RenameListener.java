/*
 * Handles the name entered in the rename dialog. It builds the new path in the same folder with an
 * ".mp4" suffix, finds the list entry whose path equals the item's, and records the id, new file
 * and position on the fragment. On API 30+ it asks the user for MediaStore write access with
 * request code 103, and HomeFragment.onActivityResult finishes the rename. On older versions it
 * renames the file directly, updates and redraws the row, and rescans it. If no entry matches,
 * nothing happens.
 */
package com.renlerio.screenrecorder.view.home;

import ag.i_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;


import com.renlerio.screenrecorder.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.IoUtils;

import app.dialog2.EditTextCallback;

import filepicker.MediaItem;

import app.home.VideoScanListener;

import java.io.File;
import java.util.Collection;
import java.util.List;

import utils.MediaUtils;

public final class RenameListener implements EditTextCallback {
   public final File file;
   public final HomeFragment fragment;
   public final MediaItem item;

   public RenameListener(File file, HomeFragment fragment, MediaItem item) {
      this.file = file;
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onTextEntered(String text) {
      i_2.f(text, "text");
      File file = this.file;
      StringBuilder pathBuilder = new StringBuilder();
      pathBuilder.append(file.getParent());
      pathBuilder.append(File.separator);
      pathBuilder.append(text);
      // For example, a file "/dir/clip.mp4" with the text "holiday" gives "/dir/holiday.mp4".
      pathBuilder.append(".mp4");
      String newPath = pathBuilder.toString();
      File newFile = new File(newPath);
      int index = 0;

      for (int size = this.fragment.videos.size(); index < size; ++index) {
         Object element = this.fragment.videos.get(index);
         i_2.e(element, "videos[i]");
         MediaItem video = (MediaItem) element;
         // Entries are matched by path, not by identity. The loop stops at the first match because
         // of the break below.
         if (i_2.a(video.path, this.item.path)) {
            // The pending fields are set on every version, though only the API 30+ branch reads
            // them later.
            this.fragment.pendingFileId = this.item.id;
            this.fragment.pendingRenameFile = newFile;
            this.fragment.pendingRenamePosition = index;
            if (Build.VERSION.SDK_INT >= 30) {
               String fileId = String.valueOf(this.item.id);
               List uris = IoUtils.listOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileId));
               if (Build.VERSION.SDK_INT >= 30) {
                  Context context = this.fragment.getContext();
                  // Without a context, no write request is made and the pending fields stay set.
                  if (context != null) {
                     PendingIntent writeRequest = MediaStore.createWriteRequest(context.getContentResolver(), (Collection) uris);
                     i_2.e(writeRequest, "createWriteRequest(it.contentResolver, uris)");
                     IntentSender intentSender = writeRequest.getIntentSender();
                     HomeFragment homeFragment = this.fragment;
                     // Fragment.startIntentSenderForResult with request code 103; the result
                     // arrives in HomeFragment.onActivityResult.
                     try {
                        homeFragment.startIntentSenderForResult(intentSender, 103, null, 0, 0, 0, null);
                     } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                     }
                  }
               }
            } else if (file.renameTo(newFile)) {
               Context context = this.fragment.requireContext();

               try {
                  Bundle bundle = new Bundle();
                  bundle.putString("item_id", "USER_RENAME_VIDEO");
                  bundle.putString("item_name", "USER_RENAME_VIDEO");
                  FirebaseAnalytics.getInstance(context).a(bundle, "USER_RENAME_VIDEO");
               } catch (Exception e) {
                  e.printStackTrace();

                  try {
                     fc.d_2.a().b(e);
                  } catch (Exception reportError) {
                     reportError.printStackTrace();
                  }
               }

               i_2.f(newPath, "<set-?>");
               // The path is updated before notifyItemChanged, so the redrawn row shows the new
               // file.
               video.path = newPath;
               this.fragment.getAdapter().notifyItemChanged(index);
               MediaScannerConnection.scanFile(this.fragment.requireContext(), new String[]{newFile.getPath()}, new String[]{"video/*"}, new VideoScanListener(video));
            } else {
               Context context = this.fragment.getContext();
               if (context != null) {
                  MediaUtils.showToast(context, R.string.can_not_rename_file);
               }
            }
            break;
         }
      }

   }
}
