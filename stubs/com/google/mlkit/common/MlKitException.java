// Stand-in for ML Kit's MlKitException (ML Kit common is not usable here): a failure of an ML Kit task.
package com.google.mlkit.common;

/**
 * Unlike ML Kit's MlKitException, this one carries no error code.
 */
public class MlKitException extends Exception {
}
