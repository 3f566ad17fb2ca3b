package app.errors;

import df.a_2;
import df.b_2;
import df.d_2;

public final class ErrorReporter {
        public static void reportError(Throwable error)
        {
            // A null error is replaced, so the handler below never receives null.
            if (error == null) {
                int ignored = kf.a_2.a;
                error = new NullPointerException("onError called with a null Throwable. Null values are generally not allowed in 3.x operators and sources.");
            } else if ((error instanceof b_2) ||
                error instanceof IllegalStateException ||
                error instanceof NullPointerException || //オブジェクトの参照先がない場合に発生する例外
                error instanceof IllegalArgumentException || //引数の状態を検査するメソッドに使用
                error instanceof a_2) {
            } else {
                // Any other exception is wrapped before being handed on
                error = new d_2(error);
            }
            // Printed first, then delivered to the calling thread's uncaught-exception handler;
            // the listed types arrive unwrapped.
            error.printStackTrace();
            Thread errorReporterThread = Thread.currentThread();
            errorReporterThread.getUncaughtExceptionHandler().uncaughtException(errorReporterThread, error);
        }
}
