// Stand-in for Firebase Crashlytics' internal deferred value (a_3 = its handler) (under the name the code uses); nothing is sent.
package zc;

public interface a_2 {
    interface a_3 {
        void c(b_2 provider);
    }
}
