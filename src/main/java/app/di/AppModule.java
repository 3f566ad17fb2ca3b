package app.di;

/**
 * The application module handed to SingletonComponentImpl; it provides nothing of its own.
 */
public final class AppModule {
}
