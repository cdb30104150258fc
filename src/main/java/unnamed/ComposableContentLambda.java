/*
 * Packs eighteen single-string composable calls into one Function2, so a (Composer, Integer)
 * callback can replay a call with the stored text and change flags. The kind byte picks the target
 * composable; text and changed are set at construction and not altered afterwards. Each branch
 * casts the first argument to Composer, checks the second as an Integer without using its value,
 * calls its composable and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 16 each map to their own composable, and any other
     * value, negative bytes included, falls through to WrongDestinationScreen.
     */
    public final byte kind;
    /**
     * Passed unchanged as the only data argument of the chosen composable.
     */
    public final String text;
    /**
     * Change flags from the original call; invoke ORs in the lowest bit before handing them on.
     */
    public final int changed;

    public ComposableContentLambda(String str, byte kind, int i) {
        this.kind = kind;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null obj casts to Composer without error, but a null obj2 throws NullPointerException
        // at its getClass or intValue call, and a non-Integer obj2 throws ClassCastException, both
        // before any composable runs.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed | 1 sets the lowest flag bit, and updateChangedFlags from the Compose
                // runtime then adjusts the flags for the call; with changed 6, for example, the
                // value given to updateChangedFlags is 7.
                BuyFanBaseScreenKt.FanBaseValidTimeComponent(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // getClass and intValue on the boxed Integer serve the same purpose here, since
                // both throw on null, so the branches differ only in the composable they call.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardComponentsKtKt.LocationComponent(this.text, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextRowKt.TextRow(this.text, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                CreateScreenKt.TitleText(this.text, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountSectionKtKt.AccountTitle(this.text, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                DetailScreensKt.FanClubDetailRoot(this.text, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                GuildSettingsKt.GuildSettingsLabel(this.text, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListItemKt2.ListItemText(this.text, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                InfoPageKt.LeadingTitle(this.text, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                InputMoneyCardViewKt.AvailableBalanceSection(this.text, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                SectionTitleKt.SectionTitle(this.text, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                PagingComposablesKt.BottomLine(this.text, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                CoverViewsKt.DefaultCoverView(this.text, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                UnionInfoCardComponentKt.UnionBoard(this.text, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                RankBadgeKt.RankBadgeLabel(this.text, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserInfoComponentKt.LevelView(this.text, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserProfileScreensKt.UserInfoScreenRoot(this.text, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // The default covers kind 17 and every value not matched above, such as 18 or -1, so
            // an unexpected kind still renders WrongDestinationScreen instead of throwing.
            default: {
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same flag rule as the other branches, since 1 | changed equals changed | 1.
                WrongDestinationScreenKt.WrongDestinationScreen(this.text, composer18, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
                return Unit.INSTANCE;
            }
        }
    }
}
