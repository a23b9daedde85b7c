package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import t2.e_2;
import t2.g_2;

public final class Pools {
  private static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
    @Override public void reset(Object object) {
      // Do nothing.
    }
  };

  /**
   * Poolable objects get the no-op resetter, so their state is not cleared when they are released.
   */
  private static <T extends Poolable> e_2<T> createPool(e_2<T> pool,
      Factory<T> factory) {
    return newPool(pool, factory, Pools.<T>getNoopResetter());
  }

  private static <T> e_2<T> newPool(e_2<T> pool, Factory<T> factory,
      Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  /**
   * The unchecked cast holds because the no-op reset never touches its argument.
   */
  @SuppressWarnings("unchecked")
  private static <T> Resetter<T> getNoopResetter() {
    return (Resetter<T>) NOOP_RESETTER;
  }

  /**
   * @return A pool of {@link Poolable} objects created by {@code factory}.
   */
  public static <T extends Poolable> e_2<T> createBoundedPool(int maxPoolSize,
      Factory<T> factory) {
    return createPool(new g_2<T>(maxPoolSize), factory);
  }

  /**
   * @return A new pool of {@code List} objects.
   * @see #createListPool(int)
   */
  public static <T> e_2<List<T>> createDefaultListPool() {
    // 20 is passed through to createListPool.
    int minListSize = 20;
    return createListPool(minListSize);
  }

  /**
   * @return A new pool of {@code ArrayList} objects that are cleared on release.
   */
  public static <T> e_2<List<T>> createListPool(int minListSize) {
    // Released lists are cleared before they go back into the pool, so a list you acquire starts
    // empty.
    return newPool(
        new g_2<List<T>>(minListSize),
        new Factory<List<T>>() {
          @Override public List<T> create() {
            return new ArrayList<>();
          }
        },
        new Resetter<List<T>>() {
          @Override public void reset(List<T> list) {
            list.clear();
          }
        }
    );
  }

  /**
   * Resets objects before they are handed back to a pool.
   */
  public interface Resetter<T> {
    /**
     * @param objectToReset The object to reset.
     */
    void reset(T objectToReset);
  }

  /**
   * Creates new objects when a pool has none left.
   */
  public interface Factory<T> {
    /**
     * @return A new instance of the pooled object type.
     */
    T create();
  }

  /**
   * An interface for Objects managed by a pool created via the {@link Pools} class.
   */
  public interface Poolable {
    /**
     * @return The verifier whose recycled state is updated when the object is acquired
     * or released.
     */
    c_2 getVerifier();
  }

  private static final class FactoryPool<T> implements e_2<T> {
    private final e_2<T> pool;
    private final Factory<T> factory;
    private final Resetter<T> resetter;

    FactoryPool(e_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T b() {
      // When the backing pool has nothing to give, a new object comes from the factory. Creation
      // is logged only when verbose logging is on for the "FactoryPools" tag.
      T result = pool.b();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Acquired Poolable objects are marked not recycled before they are handed out.
      if (result instanceof Poolable) {
        ((Poolable) result).getVerifier().b(false /*isRecycled*/);
      }
      return result;
    }

    @Override
    public boolean a(T instance) {
      // The object is marked recycled before reset, then offered to the backing pool. The result
      // is whatever that pool returns, and the instance has already been reset even if the pool
      // declines it.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getVerifier().b(true /*isRecycled*/);
      }
      resetter.reset(instance);
      return pool.a(instance);
    }
  }
}
