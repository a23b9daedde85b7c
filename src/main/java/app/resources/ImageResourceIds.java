/*
 * Compile-time int constants; javac copies them into callers, so edits need callers recompiled.
 */
package app.resources;

public final class ImageResourceIds {
  public static final int iconOne = 0x7f020002;
  public static final int iconFour = 0x7f02001a;

  public static final int iconThree = 0x7f020019;
  public static final int iconTwo = 0x7f020003;
}
