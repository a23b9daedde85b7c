/*
 * Runs one pass of work off the calling thread: start hands a task to the executor, which calls
 * the synchronizer's a with a callback that passes every item from config.Y() to dispatcher.a with
 * the count 1.
 */
package app.injection2;

import java.util.concurrent.Executor;

public class JobRunner {

  private final Executor executor;

  private final pd.c_2 config;

  private final s_2 dispatcher;

  private final qd.a_2 synchronizer;

  JobRunner(Executor executor, pd.c_2 config, s_2 dispatcher, qd.a_2 synchronizer) {
    this.executor = executor;
    this.config = config;
    this.dispatcher = dispatcher;
    this.synchronizer = synchronizer;
  }

  public void start() {
    executor.execute(() -> runSynchronized());
  }

  private void runSynchronized() {
    synchronizer.a(() -> dispatchAll());
  }

  private Object dispatchAll() {
    for (id.m_2 job : config.Y()) {
      dispatcher.a(job, 1);
    }
    // The callback given to synchronizer.a must return an Object, so null is returned once the
    // loop ends.
    return null;
  }
}
