/*
 * Reacts to Masterpass events for a MasterpassCardListFragment, with type choosing the behaviour.
 * Type 0 receives the saved card list and rebuilds the adapter's rows: one row per card in list
 * order, with the session's visible card marked selected, then a blank row and an info-text row.
 * Any other type ignores its Boolean argument and, when the fragment sits in a ZalmeFenActivity
 * under a MasterpassRegisterFragment, dismisses that dialog. MasterpassCardListFragment.loadData
 * subscribes type 0 to savedCards and type 1 to lastCardRemoved.
 */
package app.payment.masterpass;

import app.currency2.FlightTextUtils;

import app.dialog.BaseDialogFragment;

import checkout.cards.CardItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.Fragment;

import com.mirovia.turkiye.models.account.CardModel;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.ui.adapter.BaseListAdapter;

import kotlin.jvm.functions.Function1;

public final class CardListObserver extends Lambda implements Function1 {
    /**
     * 0 selects the saved-cards handler; any other value selects the dialog-dismiss handler.
     */
    public final int type;
    public final MasterpassCardListFragment owner;

    public CardListObserver(MasterpassCardListFragment masterpassCardListFragment, int i) {
        super(1);
        this.type = i;
        this.owner = masterpassCardListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                final List<CardModel> list = (List) obj;
                final ArrayList arrayList = new ArrayList();
                // A null list throws here instead of producing an empty list of rows.
                Intrinsics.checkNotNull(list);
                boolean isEmpty = list.isEmpty();
                final MasterpassCardListFragment masterpassCardListFragment = this.owner;
                // An empty list skips the card rows and the selection, so the adapter gets only
                // the two trailing rows.
                if (!isEmpty) {
                    final CardItemFactory cardItemFactory = CardItemFactory.INSTANCE;
                    ArrayList arrayList2 = new ArrayList();
                    for (final CardModel cardModel : list) {
                        Intrinsics.checkNotNullParameter(cardItemFactory, "$tmp0");
                        // Cards are converted in list order, so a row index equals the card's
                        // index in the incoming list.
                        arrayList2.add((CardItem) cardItemFactory.invoke(cardModel));
                    }
                    arrayList.addAll(arrayList2);
                    // The session's visible card picks which row starts selected; with no visible
                    // card, or no card with the same unique number, i stays 0 and the first card
                    // is selected.
                    CardModel cardModel2 = masterpassCardListFragment.session.visibleMasterpassCard;
                    int i = 0;
                    if (cardModel2 != null) {
                        Iterator<CardModel> it = list.iterator();
                        int i2 = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            int i3 = i2 + 1;
                            // i2 is the position of the card about to be read; a negative value
                            // means the int index wrapped past its maximum.
                            if (i2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // The first card whose unique card number equals the visible card's
                            // wins; for example, a match on the third list entry stops the loop
                            // with i = 2.
                            if (Intrinsics.areEqual(cardModel2.getUniqueCardNumber(), it.next().getUniqueCardNumber())) {
                                i = i2;
                                break;
                            }
                            i2 = i3;
                        }
                    }
                    // The position is stored on the fragment and read straight back to flag that
                    // row; it is in range because the list is non-empty and the match came from
                    // the same list.
                    MasterpassCardListFragment.setLastSelectedCardPos(masterpassCardListFragment, i);
                    ((CardItem) arrayList.get(MasterpassCardListFragment.getLastSelectedCardPos(masterpassCardListFragment))).isSelected = true;
                }
                // The two trailing rows always follow the cards: a plain CardItem and one carrying
                // the localized storage info text. showDeleteCardDialog subtracts these two rows
                // from the item count.
                arrayList.add(new CardItem());
                String localizedHtml = FlightTextUtils.getLocalizedHtml("masterpass_card_list_storage_info_message");
                CardItem cardItem = new CardItem(0);
                cardItem.infoText = localizedHtml;
                arrayList.add(cardItem);
                // The adapter is created in loadData; if it is still unset here, an
                // uninitialized-property exception is thrown and no rows are set.
                BaseListAdapter adapter = MasterpassCardListFragment.getAdapter(masterpassCardListFragment);
                if (adapter != null) {
                    adapter.setDataList(arrayList);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            default:
                Boolean bool = (Boolean) obj;
                Fragment fragment = this.owner;
                // The Boolean value is never read; only the host activity and parent fragment
                // decide whether anything happens.
                if (fragment.getActivity() instanceof ZalmeFenActivity) {
                    Fragment parentFragment = fragment.getParentFragment();
                    // With any other parent fragment nothing is dismissed and Unit is still
                    // returned.
                    BaseDialogFragment dialogFragment = parentFragment instanceof MasterpassRegisterFragment ? (MasterpassRegisterFragment) parentFragment : null;
                    if (dialogFragment != null) {
                        dialogFragment.dismissDialog();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
