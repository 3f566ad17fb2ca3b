// Stand-in for Firebase Crashlytics' internal analytics connector registration handle (under the name the code uses); nothing is sent.
package ac;

public interface b_2 {
}
