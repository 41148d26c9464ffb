// Stands in for constraintlayout-core's BasicMeasure.Measurer as this code uses it (obfuscated z.n_2).
package z;

import y.d_2;

public interface n_2 {
    void b(d_2 widget, b_2 measure);
}
