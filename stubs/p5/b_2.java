// Stands in for an unidentified library type (obfuscated p5.b_2) that TypedHolder kind 27 only stores.
package p5;

public final class b_2 {
}
