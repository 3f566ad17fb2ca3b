// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback (under the name the code uses).
package r4;

public interface c_2 {
    /** apply: called on a worker thread once the session has its return code */
    void a(b_2 session);
}
