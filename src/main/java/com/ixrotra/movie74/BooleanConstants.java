/*
 * Holds one shared constant, `enabled`, fixed to `Boolean.TRUE`.
 */
package com.ixrotra.movie74;

public final class BooleanConstants {

  public static final Boolean enabled = Boolean.TRUE;
}
