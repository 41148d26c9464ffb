// Stand-in for the argument check of the measurement scripts in Google Analytics for Firebase (not served).
package common;

import java.util.List;

public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static void checkArgumentCount(String operation, int count, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %d parameters found %d",
                    operation, count, arguments.size()));
        }
    }
}
