/*
 * Draws an SVG raw resource as an Android Drawable. It renders the parsed document once into a
 * bitmap matching the bounds, then draws that bitmap with a Paint carrying the alpha and the color
 * filter or tint. Parsed documents are shared through a static cache keyed by resource id, while
 * size, Paint and tint live in SvgDrawableState, which newDrawable shares until mutate copies it.
 * setBounds writes the bounds size into the document's root element and drops the bitmap when the
 * size changes, and draw re-renders lazily at the latest size.
 */
package app.svg;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;

import app.parse.e;
import app.parse.f_2;
import app.parse.g_2;
import app.parse.h_2;
import app.parse.i_2;
import app.parse.j_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

public final class SvgDrawable extends Drawable implements g0.e {
    // Parsed documents, cached per raw resource id
    public static final SparseArray<g_2> svgCache = new SparseArray<>();
    /**
     * Holds the document rendered at the current bounds size; null means the next draw must render
     * it again.
     */
    public Bitmap cachedBitmap;
    public SvgDrawableState constantState;
    /**
     * Guards mutate so the state is copied only on the first call.
     */
    public boolean mutated = false;

    /**
     * A zero id returns before constantState is set. A parse failure (i_2) is swallowed and leaves
     * an empty state with no document.
     */
    public SvgDrawable(Resources resources, int resID) {
        if (resID == 0) {
            return;
        }
        try {
            g_2 svgDocument = svgCache.get(resID);
            if (svgDocument == null) {
                j_2 reader = new j_2();
                InputStream resourceStream = resources.openRawResource(resID);
                try {
                    // The stream is closed in finally even if parsing throws.
                    svgDocument = reader.h(resourceStream);
                } finally {
                    try {
                        resourceStream.close();
                    } catch (IOException e) {
                    }
                }
                // A document is cached only after a successful parse, so a failed parse throws
                // past this line and is retried on the next construction.
                svgCache.put(resID, svgDocument);
            }
            float density = resources.getDisplayMetrics().density;
            // The document size is scaled by screen density. For example, a 24 by 24 document at
            // density 2.625 gives 63 by 63, since the int cast truncates 63.0.
            this.constantState = new SvgDrawableState(svgDocument, (int) (svgDocument.a().width() * density), (int) (svgDocument.a().height() * density));
            // With no bitmap yet, this call writes 63 and 63 into the shared root element and sets
            // the drawable's bounds.
            setBounds(0, 0, constantState.width, constantState.height);
        } catch (i_2 e2) {
            this.constantState = new SvgDrawableState(null, 0, 0);
        }
    }

    public SvgDrawable(SvgDrawableState resources) {
        this.constantState = resources;
        setBounds(0, 0, constantState.width, constantState.height);
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public int getIntrinsicWidth() {
        return constantState.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return constantState.height;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public int getAlpha() {
        // Alpha lives on the state's Paint, so drawables sharing an unmutated state also share
        // alpha.
        return constantState.paint.getAlpha();
    }

    @Override
    public void setAlpha(int i) {
        constantState.paint.setAlpha(i);
    }

    @Override
    public boolean isStateful() {
        // Returning true makes views pass state changes to setState, which re-derives the tint
        // color for the new state.
        return true;
    }

    @Override
    public Drawable mutate() {
        // The state is copied at most once. The copy gets its own Paint, so alpha, filter and tint
        // become separate.
        if (!mutated) {
            constantState = new SvgDrawableState(constantState);
            mutated = true;
        }
        return this;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // An explicit filter wins over tinting. Resetting tintMode to its default means a later
        // setTintList alone builds a filter again.
        constantState.colorFilter = colorFilter;
        constantState.tintList = null;
        constantState.tintMode = PorterDuff.Mode.SRC_IN;
    }

    @Override
    public void setTint(int tint) {
        // A single color becomes a ColorStateList that has that color for every state.
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(ColorStateList tintList) {
        constantState.colorFilter = null;
        // Clearing colorFilter lets the tint take effect, but nothing changes on screen until
        // applyColorFilter runs in the next setState or draw.
        constantState.tintList = tintList;
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        constantState.colorFilter = null;
        constantState.tintMode = tintMode;
    }

    @Override
    public boolean setState(int[] stateSet) {
        // The super call stores the new state set first, so getState() inside applyColorFilter
        // sees it.
        boolean superState = super.setState(stateSet);
        applyColorFilter();
        return superState;
    }

    /**
     * An explicit colorFilter wins. Otherwise a PorterDuff filter is built from the tint color for
     * the current state, falling back to the list's default color. With neither, the Paint's
     * filter is cleared to null.
     */
    public void applyColorFilter() {
        Paint paint = constantState.paint;
        ColorFilter filter = null;
        if (constantState.colorFilter != null) {
            filter = constantState.colorFilter;
        } else if (constantState.tintList != null && constantState.tintMode != null) {
            filter = new PorterDuffColorFilter(this.constantState.tintList.getColorForState(getState(), this.constantState.tintList.getDefaultColor()), this.constantState.tintMode);
        }
        paint.setColorFilter(filter);
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn while a side of the bounds is zero, as after a failed parse, when
        // setBounds never accepts a size.
        int canvasWidth = getBounds().width();
        int canvasHeight = getBounds().height();
        if (canvasWidth > 0 && canvasHeight > 0) {
            // Render the document once into a bitmap the size of the bounds
            if (cachedBitmap == null) {
                // ARGB_8888 uses four bytes per pixel, so 63 by 63 bounds take 15876 bytes.
                cachedBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
                g_2 sVGDocument = constantState.svgDocument;
                Canvas bitmapCanvas = new Canvas(cachedBitmap);
                g_2.a_2 viewBox;
                f_2 stateHolder = new f_2();
                if (!(stateHolder.a != null)) {
                    stateHolder.a = new g_2.a_2(0.0f, 0.0f, (float) bitmapCanvas.getWidth(), (float) bitmapCanvas.getHeight());
                }
                // The renderer draws into bitmapCanvas rather than the target canvas, so this work
                // is done once and reused until the size changes.
                h_2 rendererState = new h_2(bitmapCanvas, sVGDocument.b);
                rendererState.c = sVGDocument;
                g_2.d0_2 sVGElement = sVGDocument.a;
                if (sVGElement == null) {
                    Log.w("SVGAndroidRenderer", String.format("Nothing to render. Document is empty."));
                } else {
                    viewBox = sVGElement.o;
                    e preserveAspectRatio = sVGElement.n;
                    rendererState.d = new h_2.g_2();
                    rendererState.e_3 = new Stack<>();
                    rendererState.S(rendererState.d, g_2.c0_2.a());
                    rendererState.d.f = null;
                    rendererState.d.h = false;
                    rendererState.e_3.push(new h_2.g_2(rendererState.d));
                    rendererState.g = new Stack<>();
                    rendererState.f = new Stack<>();
                    if (sVGElement.d != null) {
                        rendererState.d.h = sVGElement.d;
                    }
                    rendererState.P();
                    g_2.a_2 canvasViewPort = new g_2.a_2(stateHolder.a);
                    sVGElement.r = new g_2.n_2((float) canvasWidth);
                    sVGElement.s = new g_2.n_2((float) canvasHeight);
                    // r and s hold this drawable's bounds size, since the document is shared. They
                    // override the viewport width and height.
                    if (sVGElement.r != null) {
                        canvasViewPort.c = sVGElement.r.b(rendererState, canvasViewPort.c);
                    }
                    if (sVGElement.s != null) {
                        canvasViewPort.d = sVGElement.s.b(rendererState, canvasViewPort.d);
                    }
                    rendererState.G(sVGElement, canvasViewPort, viewBox, preserveAspectRatio);
                    rendererState.O();
                }
            }
            applyColorFilter();
            // The bitmap is drawn at the bounds' top-left at its own size. Calling
            // applyColorFilter just before means the Paint reflects the latest state even when the
            // bitmap is reused.
            canvas.drawBitmap(cachedBitmap, getBounds().left, getBounds().top, constantState.paint);
        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int newWidth = right - left;
        int newHeight = bottom - top;
        // Zero width or height is ignored entirely. A call with the same size as the cached bitmap
        // keeps the rendered bitmap and only updates the position.
        if (constantState.svgDocument != null && newWidth != 0 && newHeight != 0) {
            // Resize the document to the new size and drop the cached bitmap
            if (cachedBitmap == null || cachedBitmap.getWidth() != newWidth || cachedBitmap.getHeight() != newHeight) {
                g_2 sVGDocument = constantState.svgDocument;
                float newWidth_f = (float) newWidth;
                g_2.d0_2 sVGElement = sVGDocument.a;
                if (sVGElement == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                // This writes into the cached document object that every drawable of this resource
                // shares, which is why draw writes its own size again before rendering.
                sVGElement.r = new g_2.n_2(newWidth_f);
                float newHeight_f = (float) newHeight;
                g_2.d0_2 sVGElement2 = sVGDocument.a;
                if (sVGElement2 == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                sVGElement2.s = new g_2.n_2(newHeight_f);
                // Dropping the bitmap makes the next draw render at the new size, for example
                // after a change from 63 by 63 to 126 by 126.
                cachedBitmap = null;
            }
            // super.setBounds is skipped when the document is null or a side is zero, so getBounds
            // keeps its previous value.
            super.setBounds(left, top, right, bottom);
        }
    }

    public final static class SvgDrawableState extends Drawable.ConstantState {
        public final g_2 svgDocument;
        public final int width;
        public final int height;
        /**
         * Flag value 3 is ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG, so the bitmap is filtered when
         * it is drawn.
         */
        public Paint paint = new Paint(3);
        public android.graphics.ColorFilter colorFilter;
        public ColorStateList tintList;
        /**
         * With SRC_IN as the default, a tint recolors the drawn pixels while keeping their alpha.
         */
        public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

        public SvgDrawableState(g_2 sVGDocument, int w, int h) {
            this.svgDocument = sVGDocument;
            this.width = w;
            this.height = h;
        }

        /**
         * Copies field values and the Paint, but shares the document.
         */
        public SvgDrawableState(SvgDrawableState newState) {
            this.svgDocument = newState.svgDocument;
            this.width = newState.width;
            this.height = newState.height;
            this.paint = new Paint(newState.paint);
            this.colorFilter = newState.colorFilter;
            this.tintList = newState.tintList;
            this.tintMode = newState.tintMode;
        }

        @Override
        public Drawable newDrawable() {
            // The new drawable shares this state object, including its Paint, until it calls
            // mutate.
            return new SvgDrawable(this);
        }

        @Override
        public int getChangingConfigurations() {
            // Returning 0 reports no configuration changes that would make this state stale.
            return 0;
        }
    }
}
