package options;

/** Used only as a declared type (mlkit.internal). */
public class DetectorOptions {
}
