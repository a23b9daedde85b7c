package app.telletix;

/**
 * Generated resource identifier.
 */
public final class ResourceIds {

  /**
   * Compile-time constant, so classes using it keep a copy and need recompiling if it changes.
   */
  public static final int resourceId = 2130903040;

}
