package menu;

import android.view.Menu;

/** An action bar menu. */
public interface MenuModel extends Menu {
}
