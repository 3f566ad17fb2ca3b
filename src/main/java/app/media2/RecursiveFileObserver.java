/*
 * Watches a whole directory tree by keeping one FileObserver per directory in the observers map,
 * keyed by path. Each event goes to a FileEventListener with its code masked to ALL_EVENTS and the
 * affected File. startWatching walks the tree from rootPath and registers a SubdirectoryObserver
 * for each directory. A newly created subdirectory gets its subtree walked and registered the same
 * way, and a directory that reports its own deletion has its observer stopped and removed. Every
 * access to the map is synchronized on the map, because events arrive on FileObserver's background
 * thread while start and stop calls come from elsewhere.
 */
package app.media2;

import android.os.FileObserver;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

public final class RecursiveFileObserver extends FileObserver {

    /**
     * Mask given to each SubdirectoryObserver that watchPath creates.
     */
    public final int eventMask;

    /**
     * Maps a directory path string to its FileObserver and is guarded by synchronizing on itself.
     * The root is keyed by rootPath as given, and subdirectories by absolute path.
     */
    public final HashMap observers = new HashMap();

    public final String rootPath;

    /**
     * May be null; each forwarding site checks it first.
     */
    public final FileEventListener listener;


    public RecursiveFileObserver(final String rootPath, final FileEventListener listener) {
        // Every event type is requested.
        super(rootPath, FileObserver.ALL_EVENTS);
        this.rootPath = rootPath;
        this.eventMask = FileObserver.ALL_EVENTS;
        this.listener = listener;
    }

    /**
     * One instance watches a single directory. As an inner class it reaches the outer map,
     * watchTree and listener.
     */
    public final class SubdirectoryObserver extends FileObserver {
        public final String path;

        public SubdirectoryObserver(final String path_arg, final int flags) {
            super(path_arg, flags);
            this.path = path_arg;
        }

        @Override
        public void onEvent(final int event, final String pathStr) {
            File rawFile;
            // A null name means the event concerns the watched directory itself.
            if (pathStr == null) {
                rawFile = new File(path);
            } else {
                rawFile = new File(path, pathStr);
            }

            final File file = rawFile;
            // Masking drops extra flag bits that sit outside ALL_EVENTS, so that the equality
            // tests below can match.
            int code = event & FileObserver.ALL_EVENTS;

            if (code == FileObserver.DELETE_SELF) {
                RecursiveFileObserver outer = RecursiveFileObserver.this;
                String watchedPath = path;

                synchronized (outer.observers) {
                    // Removes the entry under this observer's own path, which normally is this
                    // observer, so the deleted directory stops being watched.
                    FileObserver child = (FileObserver) outer.observers.remove(watchedPath);
                    if (child != null) {
                        child.stopWatching();
                    }
                }

            } else if (code == FileObserver.CREATE) {
                // Newly created subdirectories get their own observer, as does every subdirectory
                // already inside them.
                if (RecursiveFileObserver.isRealDirectory(file)) {
                    RecursiveFileObserver.this.watchTree(file.getAbsolutePath());
                }
            }


            // Every event is forwarded after the bookkeeping above, including DELETE_SELF and
            // CREATE.
            FileEventListener listener = RecursiveFileObserver.this.listener;
            if (listener != null) {
                listener.onFileEvent(code, file);
            }
        }
    }


    /**
     * Excludes entries named "." or "..", so the walk never steps back to the current or parent
     * directory.
     */
    public static boolean isRealDirectory(final File file) {
        return file.isDirectory() &&
                !file.getName().equals(".") &&
                !file.getName().equals("..");
    }

    @Override
    public final void onEvent(final int event, final String pathStr) {
        // Builds the File relative to rootPath, the same way SubdirectoryObserver does for its own
        // path.
        final File file = pathStr == null ? new File(this.rootPath) : new File(this.rootPath, pathStr);
        final FileEventListener listener = this.listener;
        if (listener != null) {
            listener.onFileEvent(event & FileObserver.ALL_EVENTS, file);
        }
    }

    /**
     * Any existing observer for the same key is stopped first, so watching a path twice still
     * leaves only one active watcher for it.
     */
    public void watchPath(String path) {
        synchronized (observers) {
            FileObserver observer = (FileObserver) observers.remove(path);
            if (observer != null) {
                observer.stopWatching();
            }

            FileObserver newObserver = new SubdirectoryObserver(path, eventMask);
            newObserver.startWatching();
            observers.put(path, newObserver);
        }
    }



    /**
     * super.startWatching is not called; the root is registered through watchTree like any other
     * subdirectory.
     */
    @Override
    public void startWatching() {
        watchTree(rootPath);
    }

    public void watchTree(String top) {
        // Depth-first walk with an explicit stack, so deep trees don't grow the call stack. The
        // top gets an observer too. Unreadable directories make listFiles return null and are
        // skipped.
        Stack stack = new Stack();
        stack.push(top);

        while (!stack.empty()) {
            String path = (String) stack.pop();

            watchPath(path);

            File[] files = new File(path).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (isRealDirectory(file)) {
                        stack.push(file.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Stops and forgets every per-directory observer. A later startWatching rebuilds them from
     * what is on disk then.
     */
    @Override
    public void stopWatching() {
        synchronized (observers) {
            Collection values = observers.values();

            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                ((FileObserver) iterator.next()).stopWatching();
            }
            observers.clear();
        }
    }





    /**
     * event is already masked to ALL_EVENTS; file is built from the watched path and the name the
     * event reported.
     */
    public interface FileEventListener {
        void onFileEvent(int event, File file);
    }
}
