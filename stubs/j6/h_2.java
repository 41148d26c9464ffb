// Stands in for WorkManager's work id key (obfuscated j6.h_2); only passed through.
package j6;

public final class h_2 {
}
