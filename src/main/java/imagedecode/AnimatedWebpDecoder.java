/*
 * Decodes animated WebP data for Glide through the platform ImageDecoder. The two nested decoders
 * accept a ByteBuffer or an InputStream. Each uses the shared parser list to accept only data
 * whose header reads as ANIMATED_WEBP, and the stream path also uses the array pool. Both then
 * call the static decode, which wraps the resulting AnimatedImageDrawable in an
 * AnimatedDrawableResource. That resource reports a byte size for Glide's cache accounting and
 * stops the animation when it is recycled.
 */
package imagedecode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.ByteBufferUtil;


public final class AnimatedWebpDecoder {
    /**
     * Passed to the header parsers only when sniffing a stream, so they can draw byte arrays from
     * the pool while reading the header.
     */
    public final ArrayPool arrayPool;
    /**
     * Header parsers that both nested decoders use to classify input before accepting it.
     */
    public final List<ImageHeaderParser> parsers;

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.decoder = animatedWebpDecoder;
        }

        @Override // decoding.DataDecoder
        public final Resource decode(Object obj, int width, int height, Options recorderListener) throws IOException {
            // The cast throws ClassCastException if any other data type reaches this decoder.
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            AnimatedWebpDecoder animatedWebpDecoder = this.decoder;
            // getClass() only dereferences the outer decoder, so a null decoder fails with
            // NullPointerException before decoding starts; decode itself is static and uses no
            // instance state.
            animatedWebpDecoder.getClass();
            return AnimatedWebpDecoder.decode(ImageDecoder.createSource(byteBuffer), width, height, recorderListener);
        }

        @Override // decoding.DataDecoder
        public final boolean handles(Object obj, Options recorderListener) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            // Only ANIMATED_WEBP returns true, so still WebP and every other image type are
            // rejected by this decoder.
            ImageHeaderParser.ImageType imageType = com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.decoder.parsers, byteBuffer);
            return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.decoder = animatedWebpDecoder;
        }

        @Override // decoding.DataDecoder
        public final Resource decode(Object obj, int width, int height, Options recorderListener) throws IOException {
            InputStream inputStream = (InputStream) obj;
            // The whole stream is read into a ByteBuffer first because this path builds its source
            // from a buffer, so the full encoded image is held in memory while decoding.
            ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream(inputStream));
            AnimatedWebpDecoder animatedWebpDecoder = this.decoder;
            animatedWebpDecoder.getClass();
            return AnimatedWebpDecoder.decode(source, width, height, recorderListener);
        }

        @Override // decoding.DataDecoder
        public final boolean handles(Object obj, Options recorderListener) throws IOException {
            ImageHeaderParser.ImageType imageType = com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.decoder.parsers, (InputStream) obj, this.decoder.arrayPool);
            return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    public AnimatedWebpDecoder(List<ImageHeaderParser> list, ArrayPool bufferPool) {
        this.parsers = list;
        this.arrayPool = bufferPool;
    }

    public static AnimatedDrawableResource decode(ImageDecoder.Source source, int width, int height, Options recorderListener) throws IOException {
        // The header listener receives the requested width, height and options and applies them
        // once the image header is read, before pixels are decoded.
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, recorderListener));
        // ImageDecoder can return a non-animated drawable; only an AnimatedImageDrawable is
        // accepted, and any other result becomes an IOException so the load fails.
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
    }

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override // resource.LoadedResource
        public final Class<Drawable> getResourceClass() {
            // Reports the general Drawable type rather than AnimatedImageDrawable.
            return Drawable.class;
        }

        @Override // resource.LoadedResource
        public final Object get() {
            return this.drawable;
        }

        @Override // resource.LoadedResource
        public final int getSize() {
            AnimatedImageDrawable animatedImageDrawable = this.drawable;
            int intrinsicWidth = animatedImageDrawable.getIntrinsicWidth();
            // The estimate assumes ARGB_8888: with the config fixed, the switch below always takes
            // the default branch and gives 4 bytes per pixel.
            int pixelCount = animatedImageDrawable.getIntrinsicHeight() * intrinsicWidth;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            char[] charTable = null; // Glide's Util keeps its table private
            Bitmap.Config resolvedConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
            // Bytes per pixel of the bitmap config
            int bytesPerPixel = 1;
            switch (resolvedConfig) {
                case ALPHA_8:
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                case RGBA_F16:
                    bytesPerPixel = 8;
                    break;
                default:
                    bytesPerPixel = 4;
                    break;
            }
            // The pixel bytes are doubled; a 100 x 50 drawable gives 5000 pixels x 4 bytes x 2 =
            // 40000.
            return bytesPerPixel * pixelCount * 2;
        }

        @Override // resource.LoadedResource
        public final void recycle() {
            AnimatedImageDrawable animatedImageDrawable = this.drawable;
            // Stopping halts frame scheduling, then clearing the callbacks removes any registered
            // animation listeners so they are not notified after release.
            animatedImageDrawable.stop();
            animatedImageDrawable.clearAnimationCallbacks();
        }
    }
}
