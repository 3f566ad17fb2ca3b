/*
 * Runs work on Android's main thread through one lazily created shared instance. getInstance
 * builds that instance with double-checked locking, and MAIN_EXECUTOR forwards each task to the
 * instance's handler executor. postToMain creates a main-looper handler on first use, guarded by a
 * second check under the handler's lock, and then posts the runnable to it.
 */
package app.threading;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadRunner extends android.support.v4.media.a_2
{
    /**
     * Volatile lets the unlocked read in getInstance see a fully built instance once another
     * thread has published it.
     */
    public volatile static MainThreadRunner instance;

    public final MainHandler mainHandler;

    public MainThreadRunner()
    {
        mainHandler = new MainHandler();
    }

    /**
     * Each execute call goes through getInstance, so the first task submitted creates the
     * singleton.
     */
    public final static Executor MAIN_EXECUTOR = new Executor()
    {
        @Override
        public final void execute(Runnable runnable)
        {
            getInstance().mainHandler.executor.execute(runnable);
        }
    };

    public final void postToMain(Runnable runnable)
    {
        MainHandler handler = mainHandler;
        // lazily create the main-looper handler under the lock
        if (handler.handler == null)
        {
            synchronized (handler.lock)
            {
                // A second thread that was waiting on the lock finds the handler already set here
                // and reuses it.
                if (handler.handler == null)
                {
                    handler.handler = MainHandler.createAsync(Looper.getMainLooper());
                }
            }
        }
        handler.handler.post(runnable);
    }

    public static MainThreadRunner getInstance()
    {
        if (instance != null)
        {
            // lock acquisitionを避けるため
            return instance;
        }

        // double-checked lock
        synchronized (MainThreadRunner.class)
        {
            // Two threads can both pass the unlocked check; this recheck lets only the first one
            // construct.
            if (instance == null)
            {
                instance = new MainThreadRunner();
            }
        }

        return instance;
    }
}
