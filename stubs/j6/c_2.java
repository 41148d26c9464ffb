// Stands in for WorkManager's time-limit listener (obfuscated j6.c_2).
package j6;

public interface c_2 {
    void q(h_2 task);
}
