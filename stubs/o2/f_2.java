// Stands in for WorkManager's SystemIdInfo row (obfuscated o2.f_2): a work spec id and its system id.
package o2;

public final class f_2 {
    public final String a;
    public final int b;

    public f_2(String workSpecId, int systemId) {
        this.a = workSpecId;
        this.b = systemId;
    }
}
