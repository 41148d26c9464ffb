// Stands in for an unidentified library's view-model factory type (obfuscated b6.l8_2).
package b6;

import androidx.lifecycle.ViewModelProvider;

public interface l8_2 extends ViewModelProvider.Factory {
}
