// Stand-in for FFmpegKit's FFmpegSession (under the name the code uses): one command, run by the real ffmpeg program found on PATH.
package r4;

import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import encoding.ProgressStats;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b_2 {
    private static final String TAG = "ffmpeg-kit";
    private static final AtomicLong SESSION_IDS = new AtomicLong(1);
    private static final Set<b_2> ACTIVE = ConcurrentHashMap.newKeySet();
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** session id */
    public final long a;
    /** return code; null until the command has ended */
    public volatile g_2 j;

    private final String[] arguments;
    private final c_2 completeCallback;
    private Process process;
    private boolean cancelled;

    public b_2(String command, c_2 completeCallback) {
        this.a = SESSION_IDS.getAndIncrement();
        this.arguments = parseArguments(command);
        this.completeCallback = completeCallback;
    }

    public final c_2 getCompleteCallback() {
        return completeCallback;
    }

    /** Runs the command on the calling thread and sets the return code (255 when cancelled). */
    public final void execute() {
        ACTIVE.add(this);
        try {
            File program = findProgram("ffmpeg");
            if (program == null) {
                Log.e(TAG, "No ffmpeg program on PATH; session " + a + " fails.");
                j = new g_2(1);
                return;
            }
            List<String> cmd = new ArrayList<>();
            cmd.add(program.getPath());
            cmd.add("-nostdin");
            Collections.addAll(cmd, arguments);
            synchronized (this) {
                if (cancelled) {
                    j = new g_2(g_2.CANCEL);
                    return;
                }
                process = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            }
            try {
                readLog(process.getErrorStream());
            } catch (IOException e) {
                if (!isCancelled()) {
                    throw e;
                }
            }
            int exit = process.waitFor();
            synchronized (this) {
                j = new g_2(cancelled ? g_2.CANCEL : exit);
            }
        } catch (IOException e) {
            Log.e(TAG, "Running ffmpeg failed for session " + a, e);
            j = new g_2(1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            cancel();
            j = new g_2(g_2.CANCEL);
        } finally {
            ACTIVE.remove(this);
        }
    }

    /** Ends the running program (or keeps it from starting); the session then ends with 255. */
    public final void cancel() {
        synchronized (this) {
            cancelled = true;
            if (process != null) {
                process.destroy();
            }
        }
    }

    private synchronized boolean isCancelled() {
        return cancelled;
    }

    /** Cancels every running session (as FFmpegKit.cancel(): sessions still queued run later). */
    public static void cancelAll() {
        for (b_2 session : ACTIVE) {
            session.cancel();
        }
    }

    // ffmpeg writes its log to stderr, progress lines ending in '\r'; each line goes to Logcat and
    // each "time=" to the global statistics callback.
    private void readLog(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n' || c == '\r') {
                if (line.length() > 0) {
                    onLogLine(line.toString());
                    line.setLength(0);
                }
            } else {
                line.append((char) c);
            }
        }
        if (line.length() > 0) {
            onLogLine(line.toString());
        }
    }

    private void onLogLine(String text) {
        Log.d(TAG, text);
        Matcher m = TIME.matcher(text);
        if (!m.find() || !text.contains("frame=") && !text.contains("size=")) {
            return;
        }
        double ms = (Long.parseLong(m.group(2)) * 3600 + Long.parseLong(m.group(3)) * 60
                + Double.parseDouble(m.group(4))) * 1000.0;
        if (!m.group(1).isEmpty()) {
            ms = -ms;
        }
        encoding.ProgressCallback callback = FFmpegKitConfig.g;
        if (callback != null) {
            try {
                callback.onProgress(new ProgressStats(a, ms));
            } catch (Exception e) {
                Log.e(TAG, "Exception thrown inside statistics callback.", e);
            }
        }
    }

    private static File findProgram(String name) {
        String path = System.getenv("PATH");
        if (path == null) {
            return null;
        }
        for (String dir : path.split(File.pathSeparator)) {
            File f = new File(dir, name);
            if (f.isFile() && f.canExecute()) {
                return f;
            }
        }
        return null;
    }

    // Splits a command as FFmpegKit does: spaces separate arguments, single or double quotes group
    // one argument and are removed; a quote after a backslash, or inside the other kind of quotes,
    // is kept as a character.
    static String[] parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inSingle = false;
        boolean inDouble = false;
        for (int i = 0; i < command.length(); i++) {
            char ch = command.charAt(i);
            boolean escaped = i > 0 && command.charAt(i - 1) == '\\';
            if (ch == ' ' && !inSingle && !inDouble) {
                if (current.length() > 0) {
                    args.add(current.toString());
                    current.setLength(0);
                }
            } else if (ch == '\'' && !escaped && !inDouble) {
                inSingle = !inSingle;
            } else if (ch == '"' && !escaped && !inSingle) {
                inDouble = !inDouble;
            } else {
                current.append(ch);
            }
        }
        if (current.length() > 0) {
            args.add(current.toString());
        }
        return args.toArray(new String[0]);
    }
}
