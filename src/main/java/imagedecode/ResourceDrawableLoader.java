/*
 * Resolves a drawable resource id against a target context. It prefers the AppCompat loader with
 * an optional theme. It falls back to ContextCompat or ResourcesCompat when that loader is
 * missing, fails for another package, or cannot find the resource.
 */
package imagedecode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

public final class ResourceDrawableLoader {
    /**
     * Shared across threads; once the AppCompat classes prove absent it stays false, so later
     * calls go straight to ResourcesCompat.
     */
    public static volatile boolean useThemeLoader = true;

    public static Drawable loadDrawable(Context context, Context targetContext, int resId, Resources.Theme theme) {
        try {
            if (useThemeLoader) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(targetContext, theme) : targetContext, resId);
            }
        } catch (NoClassDefFoundError ignored) {
            useThemeLoader = false;
        } catch (IllegalStateException e) {
            // For the caller's own package the failure is rethrown; for another package's context
            // the themed path is dropped in favour of ContextCompat.
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            Object lock = null; // ContextCompat keeps its lock private
            return ContextCompat.getDrawable(targetContext, resId);
        } catch (Resources.NotFoundException ignored) {
        }
        // Reached when the flag is off or the resource was not found; a null theme falls back to
        // the target context's theme.
        Resources.Theme resolvedTheme = theme == null ? targetContext.getTheme() : theme;
        Resources resources = targetContext.getResources();
        ThreadLocal<TypedValue> typedValueCache = null; // ResourcesCompat keeps its cache private
        return ResourcesCompat.getDrawable(resources, resId, resolvedTheme);
    }
}
