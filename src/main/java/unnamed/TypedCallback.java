/*
 * Adapts a one-argument callback. invoke casts the incoming value to the type its typeId expects
 * and usually wraps it in an event or action object. It hands that object to the stored callback
 * and returns Unit. typeId is fixed at construction and is the only input that chooses the cast
 * and the wrapper. A value of the wrong type for the chosen case fails with ClassCastException
 * before the callback runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.ui.layout.TestModifierUpdaterKt;
import androidx.compose.ui.node.LayoutNode;

import java.util.Map;
import unnamed.TypedCallbackEvents.ErrorEvent;

public final class TypedCallback implements Function1 {
    /**
     * Receives the converted value; its return value is discarded in every case that calls it.
     */
    public final Function1 originalCallback;
    /**
     * Values 0 to 28 each have their own case in invoke; any other byte, including negative ones,
     * falls through to the Map case.
     */
    public final byte typeId;

    public TypedCallback(Function1 originalCallback, byte type) {
        this.originalCallback = originalCallback;
        this.typeId = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (typeId) {
            // String 类型的回调
            case 0: {
                String v = (String) value;
                // Casting null to String succeeds, so a null value here reaches the callback
                // wrapped as UpdateKeywordsAction with a null payload.
                originalCallback.invoke(new UpdateKeywordsAction(v));
                return Unit.INSTANCE;
            }
            // FeedItem 类型的回调

            case 1: {
                FeedItem v = (FeedItem) value;
                // Only the item's id is forwarded, not the FeedItem, so a null item throws
                // NullPointerException on this line.
                originalCallback.invoke(new FeedItemAction(v.id));
                return Unit.INSTANCE;
            }

            // RoomMessage 类型的回调

            case 2: {
                RoomMessage v = (RoomMessage) value;
                originalCallback.invoke(new RoomMessageAction(v));
                return Unit.INSTANCE;
            }


            // String 类型的回调
            case 3: {
                String v = (String) value;
                originalCallback.invoke(new SearchQueryEvent(v));
                return Unit.INSTANCE;
            }

            // String 类型的回调
            case 4: {
                String v = (String) value;
                originalCallback.invoke(new InputTextEvent(v));
                return Unit.INSTANCE;
            }

            // String 类型的回调
            case 5: {
                String v = (String) value;
                // Cases 5 and 6 pass the string through unwrapped, so the callback for these ids
                // must accept a plain String.
                originalCallback.invoke(v);
                return Unit.INSTANCE;
            }


            // String 类型的回调
            case 6: {
                String v = (String) value;
                originalCallback.invoke(v);
                return Unit.INSTANCE;
            }

            // String 类型的回调
            case 7: {
                String v = (String) value;
                originalCallback.invoke(new NameEvent(v));
                return Unit.INSTANCE;
            }

            // String 类型的回调
            case 8: {
                String v = (String) value;
                originalCallback.invoke(new TitleEvent(v));
                return Unit.INSTANCE;
            }

            // boolean 类型的回调
            case 9: {
                // Unboxing to boolean means a null value throws NullPointerException here, as it
                // does in cases 10 to 15 and 17.
                boolean v = (Boolean) value;
                originalCallback.invoke(new MuteEvent(v));
                return Unit.INSTANCE;
            }
            // boolean 类型的回调
            case 10: {
                boolean v = (Boolean) value;
                originalCallback.invoke(new PinEvent(v));
                return Unit.INSTANCE;
            }
            // boolean 类型的回调
            case 11: {
                boolean v = (Boolean) value;
                originalCallback.invoke(new LockEvent(v));
                return Unit.INSTANCE;
            }
            // boolean 类型的回调
            case 12: {
                boolean v = (Boolean) value;
                originalCallback.invoke(new BanEvent(v));
                return Unit.INSTANCE;
            }
            // boolean 类型的回调
            case 13: {
                boolean v = (Boolean) value;
                originalCallback.invoke(new HideEvent(v));
                return Unit.INSTANCE;
            }
            // boolean 类型的回调
            case 14: {
                boolean v = (Boolean) value;
                originalCallback.invoke(new ShowEvent(v));
                return Unit.INSTANCE;
            }
            // boolean 类型的回调
            case 15: {
                boolean v = (Boolean) value;
                originalCallback.invoke(new ToggleEvent2(v));
                return Unit.INSTANCE;
            }

            // SliderRange 类型的回调
            case 16: {
                SliderRange v = (SliderRange) value;
                // Returns whatever the delegate returns instead of Unit.
                // The library's own lambda (material3's SliderKt.j); no built code reaches it.
                throw new UnsupportedOperationException("SliderKt.j");
            }

            // boolean 类型的回调
            case 17: {
                boolean v = (Boolean) value;

                originalCallback.invoke(new SwitchEvent(v));
                return Unit.INSTANCE;
            }


            // String 类型的回调
            case 18: {
                String v = (String) value;
                originalCallback.invoke(new Web(v));
                return Unit.INSTANCE;
            }

            // String 类型的回调
            case 19: {
                String v = (String) value;
                originalCallback.invoke(new PhoneText(v));
                return Unit.INSTANCE;
            }

            // String 类型的回调

            case 20: {
                String v = (String) value;
                originalCallback.invoke(new NoticeText(v));
                return Unit.INSTANCE;
            }

            // String 类型的回调

            case 21: {
                String v = (String) value;
                originalCallback.invoke(new TagText(v));
                return Unit.INSTANCE;
            }

            // String 类型的回调

            case 22: {
                String v = (String) value;
                originalCallback.invoke(new LinkText(v));
                return Unit.INSTANCE;
            }

            // SwipeToDismissBoxValue 类型的回调
            case 23: {

                SwipeToDismissBoxValue v = (SwipeToDismissBoxValue) value;
                // The library's own lambda (material3's SwipeToDismissBoxState.Companion.c); no built code reaches it.
                throw new UnsupportedOperationException("SwipeToDismissBoxState.Companion.c");
            }

            // Throwable 类型的回调
            case 24: {
                // The cast still runs, so a non-Throwable value throws ClassCastException even
                // though the value is never used.
                Throwable v = (Throwable) value;
                // Only the singleton ErrorEvent reaches the callback; which error occurred is
                // dropped, just as case 25 drops it in favour of CancelEvent.
                originalCallback.invoke(ErrorEvent.INSTANCE);
                return Unit.INSTANCE;
            }

            // Throwable 类型的回调
            case 25: {
                Throwable v = (Throwable) value;
                originalCallback.invoke(CancelEvent.INSTANCE);
                return Unit.INSTANCE;
            }

            // LayoutNode 类型的回调
            case 26: {
                LayoutNode v = (LayoutNode) value;
                // Returns the delegate's result instead of Unit.
                // The library's own lambda (ui's TestModifierUpdaterKt.b); no built code reaches it.
                throw new UnsupportedOperationException("TestModifierUpdaterKt.b");
            }

            // String 类型的回调
            case 27: {
                String v = (String) value;
                originalCallback.invoke(new ShowToastEvent(v));
                return Unit.INSTANCE;
            }

            // String 类型的回调
            case 28: {
                String v = (String) value;
                // Wraps the text in LinkText exactly as case 22 does, so ids 22 and 28 produce the
                // same kind of event.
                originalCallback.invoke(new LinkText(v));
                return Unit.INSTANCE;
            }

            // Map 类型的回调
            default: {
                Map v = (Map) value;
                // The map is wrapped as MapCommand as it is; a null map is cast without error and
                // reaches the callback inside the command.
                originalCallback.invoke(new MapCommand(v));
                return Unit.INSTANCE;
            }
        }
    }
}
