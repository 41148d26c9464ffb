package fragments;

/** The screen that receives stickers picked in the sticker sheet. */
public interface PanelListener {
}
