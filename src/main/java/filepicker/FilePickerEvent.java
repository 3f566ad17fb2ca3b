package filepicker;

/**
 * One state or event of the file pickers, published through LiveData. type: 1 loading, 2 list
 * loaded (data = the list), 4 positions to refresh (data = list of positions), 5 item selected,
 * 6 item removed (data = the item).
 */
public final class FilePickerEvent {
    public static final FilePickerEvent LOADING = new FilePickerEvent(1, null, null);

    public final int type;
    public final String message;
    public final Object data;

    public FilePickerEvent(int type, String message, Object data) {
        this.type = type;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "FilePickerEvent(type=" + type + ", message=" + message + ", data=" + data + ')';
    }
}
