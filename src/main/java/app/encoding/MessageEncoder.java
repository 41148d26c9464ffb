package app.encoding;

/** InferenceCommonLogEventEncoder's name for firebase-encoders' ObjectEncoder; it is one. */
public interface MessageEncoder extends com.google.firebase.encoders.ObjectEncoder {
}
