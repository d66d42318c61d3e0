/*
 * Binds one account menu row: bind takes a MenuItem2 and puts its icon and title resource ids into
 * the image and text views of the binding that the constructor kept.
 */
package account.menu;

import app.binding.ArrowItemBinding;
import app.bus.BaseViewHolder;
import menu.MenuItem2;

public final class AccountMenuViewHolder extends BaseViewHolder
{
    private final ArrowItemBinding accountMenuListBinding;

    public AccountMenuViewHolder(ArrowItemBinding itemBinding)
    {
        super(itemBinding.getRootLayout());
        accountMenuListBinding = itemBinding;
    }

    @Override
    public final void bind(Object bindData)
    {
        // Any data that is not a MenuItem2 throws ClassCastException here.
        MenuItem2 menuItem = (MenuItem2) bindData;
        accountMenuListBinding.itemIconImageView.setImageResource(menuItem.iconResId);
        accountMenuListBinding.itemTitleTextView.setText(menuItem.titleResId);
    }
}
