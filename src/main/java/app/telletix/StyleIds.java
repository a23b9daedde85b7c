package app.telletix;

/**
 * Attribute resource ids and their indices within {@link #resourceIds}.
 */
public final class StyleIds {

  /**
   * Each index constant below must equal its id's position in this array.
   */
  public static final int[] resourceIds = {2130969042, 2130969143, 2130969266, 2130969275};

  public static final int indexZero = 0;

  public static final int indexOne = 1;

  public static final int indexTwo = 2;

  public static final int indexThree = 3;
}
