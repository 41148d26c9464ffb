// Stand-in for Google Mobile Ads' initialization-complete listener of the settings manager (obfuscated s4.i2_2).
package s4;

public final class i2_2 {
    public final j2_2 manager;

    public i2_2(j2_2 manager) {
        this.manager = manager;
    }

    public void b() {
        manager.complete();
    }
}
