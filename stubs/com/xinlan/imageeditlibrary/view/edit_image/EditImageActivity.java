// Stand-in for the image-editor library's EditImageActivity: shows the image it is given (extra "file_path"); no editing tools.
package com.xinlan.imageeditlibrary.view.edit_image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EditImageActivity extends AppCompatActivity {
    /** this activity, as the library keeps it */
    public Activity c0;

    /** start: opens the editor on the image at path */
    public static void L(Activity activity, String path) {
        Intent intent = new Intent(activity, EditImageActivity.class);
        intent.putExtra("file_path", path);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c0 = this;
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String path = getIntent().getStringExtra("file_path");
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                image.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                Log.w("EditImageActivity", "Cannot read " + path, e);
            }
        }
        setContentView(image);
        // NOTE: the library leaves on Back through the project's app.dialog.ExitConfirmDialog,
        // built with new a(this) and shown; its exit button finishes c0. That dialog still waits
        // in src/pending, and stubs must compile alone, so Back here is the plain default (finish)
        // until the dialog compiles and this can show it (onBackPressed).
    }

    /** The exit callback the project's ExitConfirmDialog is given; its exit finishes this$0.c0. */
    public static class a {
        public final EditImageActivity this$0;

        public a(EditImageActivity activity) {
            this.this$0 = activity;
        }
    }
}
