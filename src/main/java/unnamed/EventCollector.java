/*
 * Receives flow emissions and applies them to one of two targets chosen by the variant byte.
 * Variant 0 merges events into a MessageBuffer's snapshot list, newest first. It updates an
 * in-progress timed event in place and trims the list once it grows past 1000. Any other byte
 * treats the value as an int, writes it into the splash view model's loading status, then suspends
 * for one second.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventCollector implements FlowCollector {
    public final byte variant;
    public final Object target;

    public EventCollector(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                Event event = (Event) obj;
                MessageBuffer messageBuffer = (MessageBuffer) this.target;
                int i = MessageBuffer.ZERO;
                boolean z = event instanceof TimedEvent;
                SnapshotStateList snapshotStateList = messageBuffer.messages;
                if (z) {
                    TimedEvent timedEvent = (TimedEvent) event;
                    // A timed event that has reached its target count or is finished is inserted
                    // as a new entry. Only an in-progress one may replace an older entry.
                    if (timedEvent.getCount() != timedEvent.getTargetCount() && !timedEvent.isFinished()) {
                        // Look for an older entry of the same event among the 50 most recent ones
                        Iterator it = CollectionsKt.take(snapshotStateList, 50).iterator();
                        // The list keeps its newest entry at 0, so this index is a direct list
                        // position and a match at position k replaces element k.
                        int index = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            }
                            Event next = (Event) it.next();
                            if (next instanceof TimedEvent) {
                                TimedEvent timedEvent2 = (TimedEvent) next;
                                // A match needs the same key and type, and the stored count must
                                // be lower than the incoming one. An entry with count 3 is
                                // replaced by count 5, but count 2 finds no match and is added at
                                // the front.
                                if (Intrinsics.areEqual(timedEvent2.getKey(), timedEvent.getKey()) && timedEvent2.getType() == timedEvent.getType() && timedEvent.getCount() > timedEvent2.getCount()) {
                                    break;
                                }
                            }
                            index++;
                        }
                        if (index >= 0) {
                            snapshotStateList.set(index, timedEvent);
                        } else {
                            snapshotStateList.add(0, timedEvent);
                        }
                    } else {
                        snapshotStateList.add(0, timedEvent);
                    }
                } else {
                    snapshotStateList.add(0, event);
                }
                SnapshotStateList snapshotStateList2 = messageBuffer.messages;
                // Once the size exceeds 1000, every entry from index 200 on is removed. A list of
                // 1001 entries drops to its 200 newest, so a trim happens only after another 800
                // or so additions.
                if (snapshotStateList2.size() > 1000) {
                    snapshotStateList2.removeRange(200, snapshotStateList2.size());
                }
                break;
            }
            default: {
                // The emitted value must be a Number; its int form becomes the loading text
                // through String.valueOf.
                int intValue = ((Number) obj).intValue();
                MutableStateFlow stateFlow = ((SplashViewModel) this.target).getMutableState();
                // Agreement, upgrade info and hero image are copied from the value just read, so
                // only the loading status changes. If another update lands between the read and
                // the write, compareAndSet fails and the loop reads again.
                Object value;
                // Retry until the state update is applied atomically
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ((SplashUiState) value).copy(((SplashUiState) value).getAgreement(), ((SplashUiState) value).getUpgradeInfo(), ((SplashUiState) value).getHeroImage(), new LoadingStatus(true, String.valueOf(intValue))))) {
                }
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // Returning delay's result makes this branch suspend for 1000 ms after each
                // update, and that result goes back to the flow instead of Unit.
                return DelayKt.delay(1000L, continuation);
            }
        }
        // Only variant 0 reaches this return.
        return Unit.INSTANCE;
    }
}
