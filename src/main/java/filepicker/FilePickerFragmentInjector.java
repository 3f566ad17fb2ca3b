package filepicker;

/**
 * Served by the fragment component for the file picker fragment, which has nothing to inject.
 */
public interface FilePickerFragmentInjector {
    void attachedOn();
}
