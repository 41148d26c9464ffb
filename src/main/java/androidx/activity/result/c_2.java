package androidx.activity.result;

/** androidx's ActivityResultCallback under the merged name the code implements (c_2): c(result) takes the result. */
public interface c_2 extends ActivityResultCallback<Object> {
    void c(Object result);

    @Override
    default void onActivityResult(Object result) {
        c(result);
    }
}
