package detector;

/** Used only as a declared type (mlkit.internal). */
public class Detector {
}
