package androidx.appcompat.view.menu;

/** appcompat's MenuBuilder.Callback under the merged name the code implements (n_2). */
public interface n_2 extends MenuBuilder.Callback {
}
