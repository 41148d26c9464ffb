// Stand-in for Google Mobile Ads' request configuration parcel (obfuscated s4.v2_2).
package s4;

import l4.q_2;

public final class v2_2 {
    public final q_2 configuration;

    public v2_2(q_2 configuration) {
        this.configuration = configuration;
    }
}
