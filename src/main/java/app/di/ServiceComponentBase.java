/*
 * Abstract service component type joining the service component interface with the recording
 * service's injection callback.
 */
package app.di;

import app.recorder.ServiceCallback;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ServiceComponent, ServiceCallback,
    GeneratedComponent {
}
