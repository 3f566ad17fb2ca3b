package com.renlerio.screenrecorder.di;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import app.di.ComponentApplication;

/**
 * The application the host creates. ComponentApplication builds the singleton component and has
 * it fill workerFactory before the rest of startup runs; WorkManager takes its workers from it.
 */
public class App extends ComponentApplication implements Configuration.Provider {
    public WorkerFactory workerFactory;

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
