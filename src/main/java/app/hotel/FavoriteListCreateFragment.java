/*
 * Shows a bottom sheet for choosing a favourites list or creating a new one. It opens on the
 * existing lists, or straight on the name form when there are none, with the name field prefilled
 * from address. The create button's first press swaps the lists for the name form. A later press
 * checks the trimmed name against the session's stored lists and the 95-list cap, then hands the
 * name to createList and dismisses. updateCreateState keeps the button's enabled look and the
 * warning text in step, and onDestroyView drops the recycler's adapter.
 */
package app.hotel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dialog.BaseBottomSheetDialog;
import app.currency2.FlightTextUtils;
import app.currency2.TextFormatter;
import app.binding.FavoriteListBinding;
import app.hotel.list.FavoriteListAdapter;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FavoriteListCreateFragment extends BaseBottomSheetDialog {
    /**
     * Text put into the name field when the view is attached.
     */
    private final String address;
    /**
     * The lists shown in the recycler. Only this list's size is checked against the 95-list cap;
     * duplicate names are checked against the session's list instead.
     */
    private final List<FavoriteListModel> favoriteList;
    /**
     * Called with the trimmed new list name just before the sheet is dismissed.
     */
    private final Function1 createList;
    /**
     * Passed to the list adapter as its item-selection callback.
     */
    private final Function1 selectListItem;
    /**
     * Run by onCloseClicked before the sheet is dismissed.
     */
    private final Function0 closeButton;

    public FavoriteListCreateFragment(String address, List favoriteList, Function1 createList, Function1 selectListItem, Function0 closeButton) {
        this.address = address;
        this.favoriteList = favoriteList;
        this.createList = createList;
        this.selectListItem = selectListItem;
        this.closeButton = closeButton;
    }

    /**
     * Handles both presses of the create button. When the name form is hidden, it only swaps the
     * list for the form. When the form is shown, it validates the name and creates the list.
     */
    public static void onCreateListClicked(FavoriteListCreateFragment fragment) {
        // This branch runs only when the name form is already on screen.
        if (((FavoriteListBinding) fragment.binding).createListLayout.getVisibility() == View.VISIBLE) {
            ArrayList<FavoriteListModel> hotelFavoriteList = fragment.session.hotelFavoriteList;
            Intrinsics.checkNotNullExpressionValue(hotelFavoriteList, "hotelFavoriteList");
            // Possible name clashes exclude whatever TextFormatter.withoutLastVisitedLists removes
            // from the session list.
            Iterable iterable = (Iterable) TextFormatter.withoutLastVisitedLists(hotelFavoriteList);
            // Lists that already carry the entered name
            ArrayList list = new ArrayList<>();
            for (Object item : iterable) {
                // Only the entered text is trimmed and the comparison is exact. So " Trip "
                // clashes with a stored "Trip", but "trip" does not.
                if (Intrinsics.areEqual(((FavoriteListModel) item).getName(),
                        StringsKt.trim((CharSequence) String.valueOf(((FavoriteListBinding) fragment.binding).favNameText.getText())).toString())) {
                    list.add(item);
                }
            }
            // Creating needs both a unique name and fewer than 95 lists. For example, 94 lists
            // with a new name create the list, while 95 lists fail even with a new name.
            if (list.isEmpty() && fragment.favoriteList.size() < 95) {
                fragment.createList.invoke(StringsKt.trim((CharSequence) String.valueOf(((FavoriteListBinding) fragment.binding).favNameText.getText())).toString());
                // The sheet closes only on success; on failure it stays open showing the warning.
                fragment.closeDialog();
                return;
            }
            // Disables the button and shows the warning. With nameExists true the text is the
            // duplicate-name message, unless 95 or more lists exist, in which case the limit
            // message is shown instead.
            fragment.updateCreateState(StringsKt.trim((CharSequence) String.valueOf(((FavoriteListBinding) fragment.binding).favNameText.getText())).toString(), false, true);
            return;
        }
        ((FavoriteListBinding) fragment.binding).favoriteListRecyclerview.setVisibility(View.GONE);
        ((FavoriteListBinding) fragment.binding).createListLayout.setVisibility(View.VISIBLE);
    }

    public static void onCloseClicked(FavoriteListCreateFragment fragment) {
        fragment.closeButton.invoke();
        fragment.closeDialog();
    }

    @Override
    public final int getDialogTheme() {
        return -2;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The colour 0 is fully transparent ARGB, so this clears the container's background.
            viewGroup.setBackgroundColor(0);
        }
        View inflate = layoutInflater.inflate(R.layout.favorite_list, viewGroup, false);
        // id always holds the id of the view being looked up. When a lookup fails, the exception
        // below therefore names the first missing view.
        int id = R.id.bgCloseButton;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.bgCloseButton);
        if (materialCardView != null) {
            id = R.id.closeButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeButton);
            if (imageView != null) {
                id = R.id.create_list_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.create_list_layout);
                if (constraintLayout != null) {
                    id = R.id.create_list_text_layout;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.create_list_text_layout);
                    if (constraintLayout2 != null) {
                        id = R.id.createListTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.createListTitle);
                        if (textView != null) {
                            id = R.id.favNameText;
                            CytavexEditText cytavexEditText = (CytavexEditText) ViewBindings.findChildViewById(inflate, R.id.favNameText);
                            if (cytavexEditText != null) {
                                id = R.id.favoriteListRecyclerview;
                                CytavexRecyclerView cytavexRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(inflate, R.id.favoriteListRecyclerview);
                                if (cytavexRecyclerView != null) {
                                    id = R.id.favoritesTopBorder;
                                    View topBorder = ViewBindings.findChildViewById(inflate, R.id.favoritesTopBorder);
                                    if (topBorder != null) {
                                        id = R.id.favouritesBottomBorder;
                                        View bottomBorder = ViewBindings.findChildViewById(inflate, R.id.favouritesBottomBorder);
                                        if (bottomBorder != null) {
                                            id = R.id.createList;
                                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.createList);
                                            if (materialCardView2 != null) {
                                                id = R.id.deleteName;
                                                CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.deleteName);
                                                if (cytavexImageView != null) {
                                                    id = R.id.itemTitle;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.itemTitle);
                                                    if (textView2 != null) {
                                                        id = R.id.titleText;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleText);
                                                        if (textView3 != null) {
                                                            id = R.id.warningText;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.warningText);
                                                            if (textView4 != null) {
                                                                return new FavoriteListBinding((LinearLayout) inflate, materialCardView, imageView, constraintLayout, constraintLayout2, textView, cytavexEditText, cytavexRecyclerView, topBorder, bottomBorder, materialCardView2, cytavexImageView, textView2, textView3, textView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a required child is absent from the layout. getResourceName turns the id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void attachBindingView(View view) {
        ((FavoriteListBinding) this.binding).favNameText.setText(this.address);
        // The initial call passes an empty name and enables the button only if the prefilled text
        // is non-blank after trimming. For example, an address of "  " starts with the button
        // disabled and the enter-name warning shown, as long as fewer than 95 lists exist.
        updateCreateState("", StringsKt.trim((CharSequence) String.valueOf(((FavoriteListBinding) this.binding).favNameText.getText())).toString().length() > 0, false);
        // With no existing lists the form is shown at once, so the first create press validates
        // instead of swapping views.
        if (!this.favoriteList.isEmpty()) {
            ((FavoriteListBinding) this.binding).favoriteListRecyclerview.setVisibility(View.VISIBLE);
            ((FavoriteListBinding) this.binding).createListLayout.setVisibility(View.GONE);
        } else {
            ((FavoriteListBinding) this.binding).favoriteListRecyclerview.setVisibility(View.GONE);
            ((FavoriteListBinding) this.binding).createListLayout.setVisibility(View.VISIBLE);
        }
        Context context = getContext();
        // Without a context, that is when the fragment is not attached, no adapter is set and the
        // list stays empty.
        if (context != null) {
            ((FavoriteListBinding) this.binding).favoriteListRecyclerview.setAdapter(new FavoriteListAdapter(this.favoriteList, context, this.selectListItem, () -> {
                closeDialog();
                return kotlin.Unit.INSTANCE;
            }, null, null, 48));
        }
        TextView favNameText = ((FavoriteListBinding) this.binding).favNameText;
        Intrinsics.checkNotNullExpressionValue(favNameText, "favNameText");
        // The watcher is added after the prefill, so setting address above is not reported to it.
        favNameText.addTextChangedListener(new TextInputWatcher(0, this));
        ((FavoriteListBinding) this.binding).deleteName.setOnClickListener(new ClickActionListener(this, 0));
        ((FavoriteListBinding) this.binding).closeButton.setOnClickListener(new ClickActionListener(this, 1));
        ((FavoriteListBinding) this.binding).createList.setOnClickListener(new ClickActionListener(this, 2));
    }

    /**
     * Sets the create button and the warning from enabled and nameExists. listName is used only in
     * the duplicate-name message.
     */
    public final void updateCreateState(String listName, boolean enabled, boolean nameExists) {
        // The warning is hidden whenever the button is enabled, so the text chosen below is seen
        // only in the disabled state. A disabled button is also dimmed to 0.7 alpha.
        String localizedHtml;
        ((FavoriteListBinding) this.binding).createList.setEnabled(enabled);
        ((FavoriteListBinding) this.binding).createList.setAlpha(enabled ? 1.0f : 0.7f);
        ((FavoriteListBinding) this.binding).warningText.setVisibility(enabled ? View.GONE : View.VISIBLE);
        TextView textView = ((FavoriteListBinding) this.binding).warningText;
        // The limit check comes first: with 95 or more lists the maximum-reached text is shown,
        // whatever nameExists says.
        if (this.favoriteList.size() < 95) {
            if (nameExists) {
                // The localized template is formatted with the name as its single argument. For
                // example, "Trip" is inserted for an existing list called Trip.
                localizedHtml = String.format(FlightTextUtils.getLocalizedHtml("there_is_name_in_the_list"), Arrays.copyOf(new Object[]{listName}, 1));
            } else {
                localizedHtml = FlightTextUtils.getLocalizedHtml("please_enter_the_list_name");
            }
        } else {
            localizedHtml = FlightTextUtils.getLocalizedHtml("reached_maximum_list_number");
        }
        textView.setText(localizedHtml);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding may already be null here, so each step is null-checked. Clearing the adapter
        // stops the recycler from keeping it, and the adapter's dismiss callback into this sheet,
        // after the view is gone.
        FavoriteListBinding favoriteListBinding = (FavoriteListBinding) this.binding;
        CytavexRecyclerView cytavexRecyclerView = null;
        if (favoriteListBinding != null) {
            cytavexRecyclerView = favoriteListBinding.favoriteListRecyclerview;
        }
        if (cytavexRecyclerView == null) {
            return;
        }
        cytavexRecyclerView.setAdapter(null);
    }

    /** Closes the sheet (after a list is created or picked). */
    public final void closeDialog() {
        // Unlike dismiss(), this does not throw when the fragment's state has already been saved.
        dismissAllowingStateLoss();
    }

    /** The favourite collectors' name for closing the sheet when it is no longer available. */
    public final void unbind() {
        closeDialog();
    }

    /** Name the create button's ClickActionListener calls. */
    public static void onAddButtonClicked(FavoriteListCreateFragment fragment) {
        onCreateListClicked(fragment);
    }
}
