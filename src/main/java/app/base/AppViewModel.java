package app.base;

import androidx.lifecycle.ViewModel;

/**
 * Base ViewModel class of the app.
 */
public class AppViewModel extends ViewModel {
}
