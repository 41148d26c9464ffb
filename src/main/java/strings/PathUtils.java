package strings;

/**
 * Joins path parts onto a builder that already holds the first part.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * Changes sb in place and returns its whole content, first part included.
     */
    public static String concat(StringBuilder sb, String separator, String name) {
        return sb.append(separator).append(name).toString();
    }
}
