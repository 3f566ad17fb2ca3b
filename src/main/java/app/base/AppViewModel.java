package app.base;

import androidx.lifecycle.h0_2;

/**
 * Base ViewModel class of the app.
 */
public class AppViewModel extends h0_2 {
}
