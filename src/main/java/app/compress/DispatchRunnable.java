package app.compress;

/**
 * Runs the action picked by kind: 0 publishes the compress result. No other kind is made.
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
                compressVideoViewModel.mutableState.setValue(compressStatus);
                return;
            }
            default:
                // Kinds 1 to 4 belonged to a message-dispatch library merged into this class.
                throw new IllegalArgumentException("Unknown kind " + this.kind);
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
