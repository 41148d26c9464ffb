package encoders;

/** The telemetry encoders' name for firebase-encoders' ObjectEncoder; each of them is one. */
public interface ObjectEncoder extends com.google.firebase.encoders.ObjectEncoder {
}
