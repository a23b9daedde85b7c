/*
 * Supplies the Executor2 that interceptor chains expose.
 */
package net.eltaria;

public interface ExecutorProvider {
    Executor2 getExecutor();
}
