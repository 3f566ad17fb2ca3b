/*
 * Runs submitted Runnables one at a time, in submission order, on a delegate executor. execute
 * wraps each task in a SerialTask and queues it, and hands the head of the queue to the delegate
 * only when no task is active. When a SerialTask finishes or fails, it polls the next task under
 * the shared lock, so tasks follow one another without overlap.
 */
package app.worker;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {

    public final Executor delegate;
    public final ArrayDeque<SerialTask> taskQueue;
    public final Object lock;
    /**
     * Null means idle. It is read and written only under lock.
     */
    public Runnable activeTask;

    public SerialExecutor(ExecutorService executorService) {
        this.delegate = executorService;
        this.taskQueue = new ArrayDeque<>();
        this.lock = new Object();
    }

    public static final class SerialTask implements Runnable {

        public final SerialExecutor serialExecutor;
        public final Runnable task;

        public SerialTask(SerialExecutor serialExecutor, Runnable task) {
            this.serialExecutor = serialExecutor;
            this.task = task;
        }

        @Override
        public void run() {
            try {
                this.task.run();
            } finally {
                // Hand the next queued task to the delegate, even if this one failed.
                synchronized (this.serialExecutor.lock) {
                    this.serialExecutor.scheduleNext();
                }
            }
        }
    }



    /**
     * Counts only waiting tasks; the running one was already polled off the queue.
     */
    public boolean hasQueuedTasks() {
        boolean hasTasks;
        synchronized (this.lock) {
            hasTasks = !this.taskQueue.isEmpty();
        }
        return hasTasks;
    }

    /**
     * Callers must hold lock, and both of them do. An empty queue sets activeTask to null, so the
     * next execute starts the chain again.
     */
    public void scheduleNext() {
        Runnable poll = this.taskQueue.poll();
        this.activeTask = poll;
        if (poll != null) {
            this.delegate.execute(poll);
        }
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.lock) {
            this.taskQueue.add(new SerialTask(this, command));
            if (this.activeTask == null) {
                scheduleNext();
            }
        }
    }
}
