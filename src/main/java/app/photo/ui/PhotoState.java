/*
 * Immutable value that carries a status code, an optional message and an optional payload, and is
 * posted to the photo view model's state. Status 1 with a null message and null data is the idle
 * state. The consumers post status 2 with a single MediaItem and status 3 with the whole item
 * list. Equality and hash cover all three fields, nulls included.
 */
package app.photo.ui;


import enums.ResultType;

import runtime.Intrinsics;

public final class PhotoState {

    // region static
    public static final PhotoState IDLE = new PhotoState(1, null, null);
    // endregion

    // region members
    public final int status;
    public final String message;
    public final Object data;
    // endregion

    // region constructors
    public PhotoState(int status, String message, Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }
    // endregion

    // region overrides
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoState)) {
            return false;
        } else {
            PhotoState state = (PhotoState) other;
            // Status is compared first, then message and data, using null-aware equality.
            if (this.status != state.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, state.message)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, state.data);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash built with a multiplier of 31. Example: for IDLE, message and data are null and add
        // 0, so the result is ResultType.hash(1) * 31 * 31.
        int statusHash = ResultType.hash(this.status) * 31;
        String message = this.message;
        int messageHash = message == null ? 0 : message.hashCode();
        int result = (statusHash + messageHash) * 31;
        Object data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "PhotoState(status=" + this.status + ", message=" + this.message + ", data=" + this.data + ')';
    }
    // endregion

}
