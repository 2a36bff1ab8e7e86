/*
 * Holds one int resource id as a compile-time constant, inlined by callers.
 */
package app.res.ids;

public final class LayoutIds {
  public static final int layoutId = 2131558584;
}
