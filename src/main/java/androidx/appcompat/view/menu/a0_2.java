package androidx.appcompat.view.menu;

/** appcompat's MenuPresenter.Callback under the merged name the code implements (a0_2). */
public interface a0_2 extends MenuPresenter.Callback {
}
