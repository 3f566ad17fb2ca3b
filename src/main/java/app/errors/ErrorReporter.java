/*
 * Turns an RxJava error into a throwable and passes it to the current thread's uncaught-exception
 * handler. A null error becomes a NullPointerException. The five listed exception types pass
 * through unchanged, and any other throwable is wrapped in an UndeliverableException. For example,
 * an IOException arrives at the handler as an UndeliverableException whose cause is that
 * IOException.
 */
package app.errors;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

public final class ErrorReporter {
        public static void reportError(Throwable error)
        {
            if (error == null) {
                // The message below is RxJava's null warning, already spelled out.
                error = new NullPointerException("onError called with a null Throwable. Null values are generally not allowed in 3.x operators and sources.");
            } else if ((error instanceof OnErrorNotImplementedException) ||
                error instanceof IllegalStateException ||
                error instanceof NullPointerException || //オブジェクトの参照先がない場合に発生する例外
                error instanceof IllegalArgumentException || //引数の状態を検査するメソッドに使用
                error instanceof CompositeException) {
            } else {
                // Any other exception is wrapped before being handed on
                error = new UndeliverableException(error);
            }
            // The trace is printed before the handler runs, so it still appears if the handler
            // ends the process.
            error.printStackTrace();
            Thread errorReporterThread = Thread.currentThread();
            // This uses the thread's own handler, or its thread group when no handler was set on
            // the thread.
            errorReporterThread.getUncaughtExceptionHandler().uncaughtException(errorReporterThread, error);
        }
}
