/*
 * Gives the recording service a lazily built ServiceComponentManager. onCreate uses it to hand the
 * service to a ServiceCallback once, before the base class's onCreate runs.
 */
package app.recorder;

import com.renlerio.screenrecorder.service.record.ScreenRecordService;

import app.base.BaseService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class ScreenRecordServiceBase extends BaseService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second check under lock yields one shared manager.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // Both casts throw unless the component is a ServiceCallback and this object is a
            // ScreenRecordService.
            ServiceCallback entryPoint = (ServiceCallback) generatedComponent();
            entryPoint.onService((ScreenRecordService) this);
        }
        super.onCreate();
    }
}
