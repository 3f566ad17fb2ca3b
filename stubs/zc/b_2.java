// Stand-in for Firebase Crashlytics' internal deferred provider (under the name the code uses); nothing is sent.
package zc;

public interface b_2 {
    Object get();
}
