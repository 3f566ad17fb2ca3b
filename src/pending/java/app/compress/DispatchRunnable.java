package app.compress;

import async.AsyncCell;

import audio.Bridge;

import events.Message;

import futures.CellSupport;

import java.util.concurrent.Callable;

import media.Flags;

import routing.Router;

import video.Dispatcher;

/**
 * Runs one of five actions picked by kind. 0 publishes the compress result, 1 delivers a message
 * to an endpoint, 2 routes a key and value, 3 dispatches a message. Any other value runs a
 * Callable and completes an AsyncCell.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String outputFile = (String) this.payload;
                CompressVideoViewModel compressVideoViewModel = (CompressVideoViewModel) this.target;
                ag.i_2.f(compressVideoViewModel, "this$0");
                ag.i_2.f(outputFile, "$outputPath");
                // Status 9 carries the output path. This runs on the main handler that onSuccess
                // posts to.
                StatusMessage compressStatus = new StatusMessage(9, "", outputFile, null, 24);
                compressVideoViewModel.mutableState.i(compressStatus);
                return;
            }
            case 1: {
                Bridge.Endpoint endpoint = (Bridge.Endpoint) this.target;
                Message message = (Message) this.payload;
                int flag = Flags.defaultFlag;
                endpoint.sink.deliver(message);
                return;
            }
            case 2: {
                Router.Route route = (Router.Route) this.target;
                ((Router) this.payload).route(route.key, route.value);
                return;
            }
            case 3: {
                Dispatcher.Binding binding = (Dispatcher.Binding) this.target;
                Message message2 = (Message) this.payload;
                // Waits for any thread still holding the message's lock
                synchronized (message2) {
                }
                Dispatcher dispatcher = binding.dispatcher;
                int flag2 = Flags.defaultFlag;
                dispatcher.dispatch(message2);
                return;
            }
            default: {
                Callable callable = (Callable) this.target;
                AsyncCell.Callback callback = (AsyncCell.Callback) this.payload;

                try {
                    Object obj = callable.call();

                    AsyncCell.Producer producer = (AsyncCell.Producer) callback;
                    AsyncCell asyncCell = producer.owner;

                    Object obj1 = obj;
                    // A null result is swapped for a marker, so a null in the cell still means "no
                    // result yet".
                    if (obj == null) {
                        obj1 = CellSupport.NULL_RESULT;
                    }
                    // Only the first completion is stored. If the cell already holds a result,
                    // this one is dropped and drain is not called.
                    if (CellSupport.RESULT_UPDATER.compareAndSet(asyncCell, (Object) null, obj1)) {
                        CellSupport.drain(asyncCell);
                    }

                    return;
                } catch (Exception e) {
                    ((AsyncCell.Producer) callback).onFailure(e);
                }
                return;
            }
        }
    }

    /**
     * Arguments come in the order target, kind, payload, which is not the field order.
     */
    public DispatchRunnable(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.payload = obj2;
    }
}
