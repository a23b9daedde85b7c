/*
 * Intercepts a call: intercept is given a Chain and usually calls proceed to pass a request on and
 * get its Response.
 */
package net.eltaria;

public interface Interceptor {
    Response intercept(Chain chain);

    interface Chain {
        Request request();

        Call call();

        ExecutorProvider getExecutorProvider();

        Response proceed(Request request);
    }
}
