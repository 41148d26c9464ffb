// Stands in for an ML Kit telemetry type (obfuscated a6.q_2) that TypedHolder kind 29 only stores.
package a6;

public final class q_2 {
}
