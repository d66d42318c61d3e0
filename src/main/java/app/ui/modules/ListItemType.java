/*
 * Lets list items report a view type, compared against constants 0 and 1.
 */
package app.ui.modules;

public interface ListItemType {

    int TYPE_ITEM = 0;
    int TYPE_HEADER = 1;

    int getItemType();
}
