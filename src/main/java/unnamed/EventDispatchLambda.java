/*
 * Turns a no-argument click into one fixed value sent to a one-argument handler, with kind
 * choosing the value at construction. Most kinds send a shared singleton action. Kinds 9 and 10
 * build a new exchange action for INVITE_TOP_UP on each call, 22 a new back-stack event with
 * false, 24 to 26 cache types, and 27 and 28 plain booleans. The handler therefore receives values
 * of unrelated types and must accept each one its callers can build.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatchLambda implements Function0 {

    /**
     * Fixed per instance; values 0 to 28 each have their own case, and any other byte, including
     * negatives, sends DismissAction.
     */
    public final byte kind;
    public final Function1 handler;

    public EventDispatchLambda(Function1 handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 handler = this.handler;

        switch (kind) {
            case 0:
                handler.invoke(ConfirmAction.INSTANCE);
                return unit;
            case 1:
                handler.invoke(CancelAction.INSTANCE);
                return unit;
            case 2:
                handler.invoke(ShowDetailsAction.INSTANCE);
                return unit;
            case 3:
                handler.invoke(ShowRulesAction.INSTANCE);
                return unit;
            case 4:
                handler.invoke(ShowRecordsAction.INSTANCE);
                return unit;
            case 5:
                handler.invoke(ShowRankingAction.INSTANCE);
                return unit;
            case 6:
                handler.invoke(ShowRewardsAction.INSTANCE);
                return unit;
            case 7:
                handler.invoke(ShowHelpAction.INSTANCE);
                return unit;
            case 8:
                handler.invoke(ShowShareAction.INSTANCE);
                return unit;
            case 9:
                // A new object is built on each invocation, unlike the singleton cases, so two
                // dispatches never pass the same instance.
                handler.invoke(new OpenExchangeAction(ExchangeType.INVITE_TOP_UP));
                return unit;
            case 10:
                handler.invoke(new OpenExchangeHistoryAction(ExchangeType.INVITE_TOP_UP));
                return unit;
            case 11:
                handler.invoke(RetryAction.INSTANCE);
                return unit;
            case 12:
                handler.invoke(GoBackAction.INSTANCE);
                return unit;
            case 13:
                handler.invoke(NextStepAction.INSTANCE);
                return unit;
            case 14:
                handler.invoke(PreviousStepAction.INSTANCE);
                return unit;
            case 15:
                handler.invoke(SkipStepAction.INSTANCE);
                return unit;
            case 16:
                handler.invoke(FinishStepAction.INSTANCE);
                return unit;
            case 17:
                handler.invoke(AgreeAction.INSTANCE);
                return unit;
            case 18:
                handler.invoke(DeclineAction.INSTANCE);
                return unit;
            case 19:
                handler.invoke(ActionEditName.INSTANCE);
                return unit;
            case 20:
                handler.invoke(ActionClose.INSTANCE);
                return unit;
            case 21:
                handler.invoke(CopyAction.INSTANCE);
                return unit;
            case 22:
                // Also a new object on each call, carrying false.
                handler.invoke(new BackStackEvent(false));
                return unit;
            case 23:
                handler.invoke(ActionNavigate.INSTANCE);
                return unit;
            case 24:
                // Cases 24 to 26 send a CacheType constant rather than an action, so the handler
                // has to accept that type too.
                handler.invoke(CacheType.COIL);
                return unit;
            case 25:
                handler.invoke(CacheType.ANIMATIONS);
                return unit;
            case 26:
                handler.invoke(CacheType.TEMP);
                return unit;
            case 27:
                // Cases 27 and 28 send boxed booleans, false and true respectively.
                handler.invoke(Boolean.FALSE);
                return unit;
            case 28:
                handler.invoke(Boolean.TRUE);
                return unit;
            default:
                // Reached for every kind outside 0 to 28.
                handler.invoke(DismissAction.INSTANCE);
                return unit;
        }
    }
}
