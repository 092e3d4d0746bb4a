/*
 * Receives a menu with an all-closing flag, and the opening of a menu's panel.
 */
package menu;

public interface MenuCallback {

    void setSurfaceRender(MenuModel menu, boolean allMenusAreClosing);

    boolean onPanelOpened(MenuModel menu);
}
