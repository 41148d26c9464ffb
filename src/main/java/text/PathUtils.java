package text;

public final class PathUtils {
    /** Appends the four strings to the builder in order. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        // No separators are added; a null part appends the text "null".
        builder.append(first).append(second).append(third).append(fourth);
    }
}
