/*
 * Holds one BaseActivity reference in a public field that callers set.
 */
package helpers;

import ui.BaseActivity;

public class ActivityHelper {

    public BaseActivity activity;
}
