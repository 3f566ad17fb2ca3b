/*
 * Encodes a Bitmap resource into a byte-array resource. It always uses JPEG at quality 100, fixed
 * by the no-argument constructor, and ignores the Options passed in.
 */
package app.bitmap.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public final class BitmapJpegTranscoder implements ResourceTranscoder<Bitmap, byte[]> {


    public final Bitmap.CompressFormat format;
    public final int quality;
    public BitmapJpegTranscoder() {
        this.format=Bitmap.CompressFormat.JPEG;
        this.quality=100;
    }

    @Override public final Resource<byte[]> transcode(Resource<Bitmap> toc, Options options) {

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bmp = toc.get();
        bmp.compress(format, quality, os);
        // The source resource is recycled as soon as its bytes are written, so callers must not
        // use toc after transcode returns.
        toc.recycle();
        return new BytesResource(os.toByteArray());
    }
}
