package app.di;

import app.recorder.ServiceCallback;
import generated.GeneratedComponent;

/**
 * Interfaces the service-level component must serve, such as service injection.
 */
public abstract class ServiceComponentBase implements ServiceCallback,
    GeneratedComponent {
}
