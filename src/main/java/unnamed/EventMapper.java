/*
 * Turns one UI callback value into an intent object and hands it to the captured action; kind
 * chooses both how the argument is cast and which intent is built. Most kinds take a String,
 * null-check it and wrap it. Others take an Integer, a Boolean, a Uri, an enum or an item object,
 * and kind 22 fills a lazy grid instead. Handled kinds return Unit, except kind 12 on an unlisted
 * menu item, which returns null. Kinds 9, 10, 14 and 17 throw, and any kind without its own case,
 * such as one above 28, takes the Gender branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.net.Uri;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import java.util.List;

/**
 * One-argument lambda that wraps its argument into an intent for {@code action};
 * {@code kind} selects which one.
 */
public final class EventMapper implements Function1 {
    /**
     * Selects the branch in invoke; it is fixed per instance, so one instance always follows the
     * same branch.
     */
    public final byte kind;
    /**
     * Receives every built intent; invoke itself returns only Unit or null, so the intent reaches
     * the rest of the program only through this call.
     */
    public final Function1 action;
    public EventMapper(Function1 f, byte kind) { this.kind = kind; this.action = f; }

    @Override
    public final Object invoke(Object event) {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (kind) {
            case 0: {
                String p8 = (String) event;
                // getClass acts as a null check: a null event throws NullPointerException before
                // action is invoked. The same pattern guards each later reference-typed branch.
                p8.getClass();
                action.invoke(new TransferOwnerIntent(p8));
                return Unit.INSTANCE;
            }
            case 1: {
                String p8 = (String) event;
                p8.getClass();
                action.invoke(new AddAdminIntent(p8));
                return Unit.INSTANCE;
            }
            case 2: {
                // As in the other String branches, a non-String event fails at this cast with
                // ClassCastException.
                String goods_id = (String)event;
                goods_id.getClass();
                action.invoke(new RemoveBlackList(goods_id));
                return Unit.INSTANCE;
            }
            case 3: {
                String p8 = (String) event;
                p8.getClass();
                action.invoke(new BanAdminIntent(p8));
                return Unit.INSTANCE;
            }
            case 4: {
                String p8 = (String) event;
                p8.getClass();
                action.invoke(new SelectMemberIntent(p8));
                return Unit.INSTANCE;
            }
            // Kinds 5 and 7 give identical results: each wraps the string in a QueryMemberIntent.
            case 5: {
                String p8 = (String) event;
                p8.getClass();
                action.invoke(new QueryMemberIntent(p8));
                return Unit.INSTANCE;
            }
            case 6: {
                String p8 = (String) event;
                p8.getClass();
                action.invoke(new RemoveMemberIntent(p8));
                return Unit.INSTANCE;
            }
            case 7: {
                String p8 = (String) event;
                p8.getClass();
                action.invoke(new QueryMemberIntent(p8));
                return Unit.INSTANCE;
            }
            case 8: {
                String p8 = (String) event;
                p8.getClass();
                action.invoke(new EditTextIntent(p8));
                return Unit.INSTANCE;
            }
            case 9:
                throw new UnsupportedOperationException("MapSaverKt.a");
            case 10:
                throw new UnsupportedOperationException("MonitoringEvent.a");
            case 11: {
                String url = (String) event;
                url.getClass();
                // The URL goes into OpenUrlIntent together with fixed extra arguments, so only the
                // URL varies from call to call.
                action.invoke(new OpenUrlIntent(url, 0f, 2, null));
                return Unit.INSTANCE;
            }
            case 12: {
                MoreMenuItem item = (MoreMenuItem) event;
                item.getClass();
                // Menu items map to singleton intents. REPORT and CHAT_RECORD send nothing but
                // still return Unit, while a value not listed here reaches Errors.unhandled and
                // invoke returns null.
                switch (item) {
                    case WISH_LIST:
                        action.invoke(OpenWishListIntent.INSTANCE);
                        break;
                    case MANAGEMENT:
                        action.invoke(OpenManagementIntent.INSTANCE);
                        break;
                    case REPORT:
                        break;
                    case FONT:
                        action.invoke(OpenFontIntent.INSTANCE);
                        break;
                    case BLOCK_MESSAGE:
                        action.invoke(OpenBlockMessageIntent.INSTANCE);
                        break;
                    case SHARE:
                        action.invoke(ShareMenuIntent.INSTANCE);
                        break;
                    case CHAT_RECORD:
                        break;
                    default:
                        Errors.unhandled();
                        return null;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                String url = (String) event;
                url.getClass();
                action.invoke(new WebLinkIntent(url));
                return Unit.INSTANCE;
            }
            case 14:
                throw new UnsupportedOperationException("NavHostKt.z");
            case 15: {
                String value = (String) event;
                value.getClass();
                action.invoke(new InputValueIntent(value));
                return Unit.INSTANCE;
            }
            case 16: {
                // The Integer is unboxed and increased by four before wrapping, so an event of 3
                // sends SeedValueIntent(7); a null event throws on unboxing.
                int seed = ((Integer) event).intValue();
                action.invoke(new SeedValueIntent(seed + 4));
                return Unit.INSTANCE;
            }
            case 17:
                throw new UnsupportedOperationException("OffsetKt.d");
            case 18: {
                String s = (String) event;
                s.getClass();
                action.invoke(new TitleInputIntent(s));
                return Unit.INSTANCE;
            }
            case 19: {
                String s = (String) event;
                s.getClass();
                action.invoke(new ContentInputIntent(s));
                return Unit.INSTANCE;
            }
            case 20: {
                String s = (String) event;
                s.getClass();
                action.invoke(new TagInputIntent(s));
                return Unit.INSTANCE;
            }
            case 21: {
                String s = (String) event;
                s.getClass();
                action.invoke(new LinkInputIntent(s));
                return Unit.INSTANCE;
            }
            case 22: {
                LazyGridScope lazyGridScope = (LazyGridScope) event;
                lazyGridScope.getClass();
                // Kind 22 takes nothing from the call except the grid scope: it lays out
                // GridItemCatalog.items, one grid item per list element.
                List list = GridItemCatalog.items;
                // The key provider, content-type provider and item content are all built over the
                // same list, and only the item content also receives action.
                GridLambda keyLambda = new GridLambda((byte) 16);
                NullContentType nullContentType = NullContentType.INSTANCE;
                GridContentTypeProvider contentTypeProvider = new GridContentTypeProvider(nullContentType, list);
                GridItemContent itemContent = new GridItemContent(list, action);
                // The null third argument passes no span function, and list.size() gives the item
                // count, so an empty list adds no items.
                lazyGridScope.items(list.size(), new GridKeyProvider(keyLambda, list), null, contentTypeProvider, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, itemContent));
                return Unit.INSTANCE;
            }
            case 23: {
                // A null event throws on unboxing; true or false is passed through as is.
                boolean isOpened = ((Boolean) event).booleanValue();
                action.invoke(new OpenStateIntent(isOpened));
                return Unit.INSTANCE;
            }
            case 24: {
                String s = (String) event;
                s.getClass();
                // The keyword intent always carries false as its second argument.
                action.invoke(new KeywordIntent(s, false));
                return Unit.INSTANCE;
            }
            case 25: {
                // The event must be an AddressItem, which is passed unchanged inside
                // SelectItemIntent.
                AddressItem selectableItem = (AddressItem) event;
                selectableItem.getClass();
                action.invoke(new SelectItemIntent(selectableItem));
                return Unit.INSTANCE;
            }
            case 26: {
                String shareUrl = (String) event;
                shareUrl.getClass();
                // The string is wrapped as given in a BirthDay intent.
                action.invoke(new BirthDay(shareUrl));
                return Unit.INSTANCE;
            }
            case 27: {
                String coverPath = (String) event;
                coverPath.getClass();
                action.invoke(new Cover(coverPath));
                return Unit.INSTANCE;
            }
            case 28: {
                Uri name = (Uri) event;
                name.getClass();
                // The Uri is wrapped unchanged in an Avatar intent; it is not parsed or validated
                // here.
                action.invoke(new Avatar(name));
                return Unit.INSTANCE;
            }
            default: {
                // Every kind without its own case arrives here, so the event must be a Gender or
                // the cast throws ClassCastException.
                Gender item = (Gender) event;
                item.getClass();
                action.invoke(new SelectGender(item));
                return Unit.INSTANCE;
            }
        }
    }
}
