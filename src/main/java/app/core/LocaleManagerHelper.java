package app.core;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerHelper {
    /**
     * The argument must be a LocaleManager, otherwise ClassCastException is thrown.
     */
    public static LocaleList getApplicationLocales2(Object oj) {
        return ((LocaleManager) oj).getApplicationLocales();
    }

    public static void setApplicationLocales2(Object oj, LocaleList localeList2) {
        ((LocaleManager) oj).setApplicationLocales(localeList2);
    }
}
