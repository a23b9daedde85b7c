/*
 * Builds an m_2 from seven providers. create and the constructor only store the providers, so
 * nothing is resolved until get runs. get then pulls one value from each provider in turn and
 * passes them to newInstance, which hands them to the m_2 constructor in the same order.
 */
package app.injection2;

import android.content.Context;

import java.util.concurrent.Executor;

import kd.b_2;

public final class ServiceProviderFactory implements b_2<m_2> {
  private final pl.a_2<Context> context;
  private final pl.a_2<jd.b_2> clockProvider;
  private final pl.a_2<pd.c_2> configProvider;
  private final pl.a_2<s_2> workerProvider;
  private final pl.a_2<Executor> executorProvider;
  /**
   * Supplies the value passed as the synchronizer argument of newInstance and the m_2 constructor.
   */
  private final pl.a_2<qd.a_2> handlerProvider;
  private final pl.a_2<rd.a_2> clientProvider;

  public ServiceProviderFactory(pl.a_2<Context> context, pl.a_2<jd.b_2> clockProvider, pl.a_2<pd.c_2> configProvider, pl.a_2<s_2> workerProvider, pl.a_2<Executor> executorProvider, pl.a_2<qd.a_2> handlerProvider, pl.a_2<rd.a_2> clientProvider) {
    this.context = context;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
    this.workerProvider = workerProvider;
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
    this.clientProvider = clientProvider;
  }

  public static ServiceProviderFactory create(pl.a_2<Context> context, pl.a_2<jd.b_2> clockProvider, pl.a_2<pd.c_2> configProvider, pl.a_2<s_2> workerProvider, pl.a_2<Executor> executorProvider, pl.a_2<qd.a_2> handlerProvider, pl.a_2<rd.a_2> clientProvider) {
    return new ServiceProviderFactory(context, clockProvider, configProvider, workerProvider, executorProvider, handlerProvider, clientProvider);
  }

  public static m_2 newInstance(Context context, jd.b_2 clock, pd.c_2 config, s_2 worker, Executor executor, qd.a_2 synchronizer, rd.a_2 client) {
    return new m_2(context, clock, config, worker, executor, synchronizer, client);
  }

  @Override
  public m_2 get() {
    // Each call asks every provider again and returns a new m_2, so whether two results share
    // parts depends only on what the providers hand back.
    return newInstance(context.get(), clockProvider.get(), configProvider.get(), workerProvider.get(), executorProvider.get(), handlerProvider.get(), clientProvider.get());
  }
}
