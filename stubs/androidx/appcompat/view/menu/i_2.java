// Stand-in for CascadingMenuPopup's record of a shown menu (package-private in the served appcompat, obfuscated
// i_2): b is the menu.
package androidx.appcompat.view.menu;

public final class i_2 {
    public final MenuBuilder b;

    public i_2(MenuBuilder menu) {
        b = menu;
    }
}
