/*
 * A single request that can be run asynchronously, cancelled or queried. Factory turns each
 * Request into a new Call.
 */
package net.eltaria;

public interface Call extends Cloneable {
    Request request();

    Response response();

    void enqueue(Callback callback);

    void cancel();

    boolean isCanceled();

    interface Factory {
        Call newCall(Request request);
    }
}
