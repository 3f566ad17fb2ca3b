package app.base;

/**
 * Injects the dependencies of a {@link BaseActivity}.
 */
public interface ComponentInjector {
    /**
     * InjectableActivity.injectIfNeeded calls this once per activity instance.
     */
    void inject(BaseActivity activity);
}
