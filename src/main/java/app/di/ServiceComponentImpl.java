/*
 * Service-level component that fills ScreenRecordService's fields from the singleton component.
 */
package app.di;

import app.media2.MediaScanner;
import com.renlerio.screenrecorder.service.record.ScreenRecordService;

public final class ServiceComponentImpl extends ServiceComponentBase {
    public final SingletonComponentImpl singletonImpl;

    public ServiceComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final void onService(ScreenRecordService screenRecordService) {
        screenRecordService.sharedPreferences = singletonImpl.preferenceStoreProvider.get();
        // The preference store is the shared instance, but every injection wraps the shared
        // ContentResolver in a new MediaScanner.
        screenRecordService.setSettingsCache(new MediaScanner(singletonImpl.contentResolverProvider.get()));
    }
}
