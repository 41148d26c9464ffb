package util;

/** A shared character table; CompatHolder kind 11 reads it and does not use it. */
public final class CharTable {
    /**
     * Length zero, so every index into it throws ArrayIndexOutOfBoundsException.
     */
    public static final char[] CHARS = new char[0];
}
