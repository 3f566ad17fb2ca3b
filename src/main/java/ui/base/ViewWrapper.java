/*
 * Empty abstract base typed by a View subclass; it declares no members.
 */
package ui.base;

import android.view.View;

public abstract class ViewWrapper<Type extends View> {
}
