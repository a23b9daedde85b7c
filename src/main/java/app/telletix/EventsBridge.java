/*
 * Declares an events bridge with two calls taking an Android Context. InstanceHolder.INSTANCE
 * provides the shared holder whose create method supplies an implementation.
 */
package app.telletix;

import android.content.Context;
import app.config.AtmOffersFlavor;
import sdkconfig.OfferConfig;

public interface EventsBridge {
  public static final InstanceHolder INSTANCE = InstanceHolder.INSTANCE;

  public void registerListener(Context context, AtmOffersFlavor offersFlavor);

  public void sendEvent(Context context, OfferConfig config, String offerName, String requestId);

  public final class InstanceHolder {
    static final InstanceHolder INSTANCE = new InstanceHolder();

    private InstanceHolder() {}

    /**
     * Returns a new OffersBridge on every call, so callers that need one shared instance must keep
     * it themselves.
     */
    public final EventsBridge create() {
      return
          new OffersBridge();
    }
  }
}
