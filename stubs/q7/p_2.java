// Stand-in for Firebase Crashlytics' internal origin analytics event logger (kind, analytics connector) (under the name the code uses); nothing is sent.
package q7;

public class p_2 {
    public final int kind;
    public final Object connector;

    public p_2(int kind, Object connector) {
        this.kind = kind;
        this.connector = connector;
    }
}
