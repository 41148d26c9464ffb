// Stands in for WorkManager's task executor interface (obfuscated r2.a_2); TypedHolder kind 12 plays it.
package r2;

public interface a_2 {
}
