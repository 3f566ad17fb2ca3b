package app.util;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's folders. HomeActivity sets externalFilesPath (the app's external files folder) and
 * filesPath (its internal files folder) when it starts, then calls update(), which derives the
 * rest: recordings, edited and compressed videos (under the recordings folder, so the lists show
 * them), screenshots, audio and temporary files, and makes them. Until then every folder is null.
 */
public final class OutputPaths {
    /** Characters a file name may not hold (rename). */
    public static final List<Character> INVALID_CHARS = Collections.unmodifiableList(Arrays.asList(
            '/', '\\', '?', '%', '*', ':', '|', '"', '<', '>', '.', ',', ';', '=', '#'));

    public static String externalFilesPath;
    public static String filesPath;

    /** Root of the app's external folders (externalFilesPath). */
    public static String root;
    /** Internal files folder (filesPath); holds the assets copied out for FFmpeg. */
    public static String BASE_DIR;
    /** Recordings: the folder the home and edit lists show. */
    public static String appFolder;
    public static String videoDir;
    public static String outputDir;
    public static String outputDirectory;
    public static String outputPath;
    public static String OUTPUT_DIR;
    public static String saveLocation;
    /** Edited and compressed videos, inside the recordings folder. */
    public static String editFolder;
    /** Screenshots: the folder the photo list shows. */
    public static String screenshotDir;
    public static String photoDirectory;
    public static String imagesDir;
    /** Audio tracks recorded from the device. */
    public static String audioDir;
    /** Intermediate files (raw audio, clips of an export). */
    public static String tempFolder;

    private OutputPaths() {
    }

    /** Derives every folder from externalFilesPath and filesPath. */
    public static void update() {
        root = externalFilesPath;
        BASE_DIR = filesPath;
        String videos = root == null ? null : root + File.separator + "Recordings";
        appFolder = videoDir = outputDir = outputDirectory = outputPath = OUTPUT_DIR = saveLocation = videos;
        editFolder = videos == null ? null : videos + File.separator + "Edited";
        String images = root == null ? null : root + File.separator + "Screenshots";
        screenshotDir = photoDirectory = imagesDir = images;
        audioDir = root == null ? null : root + File.separator + "Audio";
        tempFolder = root == null ? null : root + File.separator + "Temp";
        for (String folder : new String[]{editFolder, screenshotDir, audioDir, tempFolder}) {
            ensureFolder(folder);
        }
    }

    /** Makes the folder if it is missing; true when it exists afterwards. */
    public static boolean ensureFolder(String path) {
        if (path == null) {
            return false;
        }
        File folder = new File(path);
        return folder.isDirectory() || folder.mkdirs();
    }

    public static boolean createFolder(String path) {
        return ensureFolder(path);
    }

    /** True when the path is set and its folder exists or could be made. */
    public static boolean isValid(String path) {
        return path != null && !path.isEmpty() && ensureFolder(path);
    }
}
