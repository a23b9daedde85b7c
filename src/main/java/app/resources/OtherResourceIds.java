/*
 * One compile-time int constant; every class using it keeps a copy of its value.
 */
package app.resources;

public final class OtherResourceIds {
  public static final int resourceOne = 0x7f100000;
}
