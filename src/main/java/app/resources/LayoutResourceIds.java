/*
 * Two int constants; javac inlines them, so callers need recompiling after edits.
 */
package app.resources;

public final class LayoutResourceIds {
  public static final int layoutOne = 0x7f0b0005;

  public static final int layoutTwo = 0x7f0b0023;
}
