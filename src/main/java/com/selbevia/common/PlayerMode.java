/*
 * Player-kernel mode constants with the same values as Constant's.
 */
package com.selbevia.common;

public class PlayerMode {

    public static final int MODE_CC = 0;
    public static final int MODE_BJY = 1;
    public static final int MODE_EXO = -1;
}
