// Stand-in for Google Mobile Ads' RequestConfiguration (obfuscated l4.q_2): -1 means not set.
package l4;

public final class q_2 {
    public int a = -1;
    public int b = -1;
}
