package com.renlerio.screenrecorder.database;

import app.runnable.BaseDatabase;

/**
 * Database for local storage of videos and photos.
 */
public abstract class AppDatabase extends BaseDatabase{

}
