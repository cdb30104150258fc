/*
 * Function whose kind byte picks one of many small mappings. Some derive a string or number from
 * an item, some answer a yes-or-no test, one turns a gift row into a SetWishGiftItem, one hides a
 * graphics layer, and the last four each observe one local preference through the database's
 * localPrefDao. Most kinds first call getClass on the argument, so a null argument fails with
 * NullPointerException before it is used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import atom.core.database.UserDatabase;


import kotlinx.coroutines.flow.Flow;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

public final class SemanticsSelector implements Function1 {
    public final byte kind;

    public SemanticsSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        UserDatabase userDatabase;
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Savers_androidKt.a");
            case 1:
                throw new UnsupportedOperationException("Savers_androidKt.h");
            case 2:
                ListItem listItemData = (ListItem) obj;
                listItemData.getClass();
                // Example: an item whose hashCode is 42 yields search_42, and equal items yield
                // the same string.
                return "search_" + listItemData.hashCode();
            case 3:
                FeedItem feedItem = (FeedItem) obj;
                feedItem.getClass();
                return feedItem.userId;
            // Checks only that the argument is non-null; every feed item maps to the same constant
            // string.
            case 4:
                ((FeedItem) obj).getClass();
                return "LiveCardComponent";
            case 5:
                throw new UnsupportedOperationException("SecureTextFieldKt.b");
            case 6:
                throw new UnsupportedOperationException("SegmentedButtonKt.j");
            case 7:
                GridItemData gridItemData = (GridItemData) obj;
                gridItemData.getClass();
                return Integer.valueOf(gridItemData.hashCode());
            case 8:
                ItemKey itemKey = (ItemKey) obj;
                itemKey.getClass();
                return Integer.valueOf(itemKey.hashCode());
            case 9:
                throw new UnsupportedOperationException("SelectionMagnifierKt.b");
            case 10:
                throw new UnsupportedOperationException("SelectionMagnifierKt.d");
            case 11:
                throw new UnsupportedOperationException("SelectionManager.q");
            case 12:
                throw new UnsupportedOperationException("SelectionRegistrarImpl.a");
            case 13:
                throw new UnsupportedOperationException("SelectionState.a");
            case 14:
                throw new UnsupportedOperationException("SemanticsSortKt.e");
            case 15:
                Integer integer = (Integer) obj;
                // The unboxing call throws NullPointerException for a null argument; otherwise the
                // same Integer object is returned.
                integer.intValue();
                return integer;
            case 16:
                SettingsSnapshot settingsSnapshot = (SettingsSnapshot) obj;
                settingsSnapshot.getClass();
                return EntryFactoryTypesKt.getValue(settingsSnapshot);
            case 17:
                AnimSyncScope animSyncScope = (AnimSyncScope) obj;
                animSyncScope.getClass();
                Flow data = animSyncScope.dataStore.getData();
                // Wraps the dataStore's data flow in a ForwardingFlow instead of returning it
                // directly.
                return new ForwardingFlow(data);
            // Like kind 4, any non-null ColumnKey maps to one constant string.
            case 18:
                ((ColumnKey) obj).getClass();
                return "NormalRank";
            case 19:
                // Returns a boxed Boolean that is true only for a null argument. No cast happens
                // here, so an argument of any type is accepted.
                return obj == null;
            case 20:
                KType typeRef = (KType) obj;
                typeRef.getClass();
                KClassifier classifier = typeRef.getClassifier();
                // A class is named by its simple name, any other type as it prints; either way the
                // result is wrapped in single quotes.
                return classifier instanceof KClass ? "'" + ((KClass) classifier).getSimpleName() + "'" : "'" + typeRef + "'";
            case 21:
                ItemData2 itemData2 = (ItemData2) obj;
                itemData2.getClass();
                // The int hash is autoboxed into an Integer, the same kind of value that kinds 7
                // and 8 box explicitly.
                return itemData2.hashCode();
            case 22:
                // Yields true only when catId is exactly 1; a null row fails with
                // NullPointerException on the field read.
                return ((WishGiftRow) obj).catId == 1;
            case 23:
                return ((WishGiftRow) obj).giftType == 4;
            case 24:
                WishGiftRow giftRow = (WishGiftRow) obj;
                giftRow.getClass();
                // The amount becomes text through String.valueOf, so an amount of 25 becomes 25 as
                // a string. id, name and icon pass through unchanged.
                return new SetWishGiftItem(giftRow.id, giftRow.name, giftRow.icon, String.valueOf(giftRow.amount));
            case 25:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                // Makes the layer fully transparent and leaves every other layer property as it
                // was.
                graphicsLayerScope.setAlpha(0.0f);
                return Unit.INSTANCE;
            case 26:
                userDatabase = (UserDatabase) obj;
                userDatabase.getClass();
                return userDatabase.localPrefDao().observe(FontSizeType.ENABLE_LUCKY_SOUND);
            case 27:
                userDatabase = (UserDatabase) obj;
                userDatabase.getClass();
                return userDatabase.localPrefDao().observe(FontSizeType.ENABLE_LUCKY_VIBRATE);
            case 28:
                userDatabase = (UserDatabase) obj;
                userDatabase.getClass();
                return userDatabase.localPrefDao().observe(FontSizeType.SHOW_LIVECHAT_FULL_ENTRANCE);
            // Any kind above 28, and any negative kind since byte is signed, falls here and
            // observes SHOW_GAMES_IN_LIVECHAT.
            default:
                userDatabase = (UserDatabase) obj;
                userDatabase.getClass();
                return userDatabase.localPrefDao().observe(FontSizeType.SHOW_GAMES_IN_LIVECHAT);
        }
    }
}
