/*
 * Builds the two halves of a chat-line badge row for one gift message. buildBadgeContent maps each
 * badge id to the InlineTextContent that draws it, and buildBadgeText writes the AnnotatedString
 * whose inline-content annotations point at those ids, followed by a space and whatever the caller
 * appends. Both methods test the same GiftTimestamp fields, so a badge is drawn when its id
 * appears in the text and has an entry in the map. The map's order does not matter, because
 * lookups are by id; the text's order decides what shows first. A change to one badge's condition
 * belongs in both methods.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.obnolia.app.R;

import java.util.LinkedHashMap;

import kotlinx.collections.immutable.ImmutableMap;

public abstract class BadgeContentBuilder {
    /**
     * Checks each badge in turn and adds an entry only when its field applies, so a timestamp
     * whose fields are all zero, null or blank gives an empty map. Icon badges pass a drawable and
     * a float to iconContent. Text badges pass the text and a width ratio to textContent.
     */
    public static ImmutableMap buildBadgeContent(GiftTimestamp giftTimestamp) {
        giftTimestamp.getClass();
        int i = giftTimestamp.rank;
        int i2 = giftTimestamp.rocketLevel;
        int i3 = giftTimestamp.vipLevel;
        String str = giftTimestamp.luck;
        String str2 = giftTimestamp.activity;
        String str3 = giftTimestamp.label;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        GiftTimestamp.UserLevel userLevel = giftTimestamp.userLevel;
        if (userLevel != null) {
            int i4 = userLevel.level;
            float ratio;
            // The level sets the badge's aspect. Levels 0 to 110 use ratio(185, 90), 111 to 139
            // use ratio(222, 90), and anything else, negatives included, uses ratio(241, 90). For
            // example, level 120 fails the first test, and the second is false (111 > 120 and 120
            // >= 140 both fail), so it takes 222.
            if (i4 >= 0 && i4 < 111) {
                ratio = AspectRatioValue.ratio(185, 90);
            } else if (111 > i4 || i4 >= 140) {
                ratio = AspectRatioValue.ratio(241, 90);
            } else {
                ratio = AspectRatioValue.ratio(222, 90);
            }
            // The integer keys given to composableLambdaInstance here and below identify each
            // lambda's group to the Compose runtime, so each one must stay distinct.
            linkedHashMap.put(LevelBadge.LEVEL.getId(), InlineContentFactory.textContent(userLevel.name, ratio, ComposableLambdaKt.composableLambdaInstance(1193973951, true, new ListSectionFactory(userLevel, (byte) 19))));
        }
        NobilityLevelRegistry nobilityLevelRegistry = NobilityLevelInfo.Companion;
        GiftTimestamp.NobilityInfo nobilityInfo = giftTimestamp.nobilityInfo;
        // A missing nobilityInfo is looked up as null. Only an id the registry finds adds a badge,
        // and that entry's icon and scale are used.
        NobilityLevelInfo find = NobilityLevelRegistry.find(nobilityInfo != null ? Integer.valueOf(nobilityInfo.id) : null);
        if (find != null) {
            linkedHashMap.put(LevelBadge.NOBILITY.getId(), InlineContentFactory.iconContent(find.getProperty().iconResId, find.getProperty().iconScale));
        }
        GiftTimestamp.InlineContent inlineContent = giftTimestamp.inlineContent;
        if (inlineContent != null && inlineContent.count > 0) {
            int length = inlineContent.text.length();
            // Width in em depends on text length. One character gives 2.5, and two characters keep
            // the 3.2 default because the else-if is skipped. Three give 4.0, and zero or four or
            // more fall back to 3.2.
            float f2 = 3.2f;
            if (length == 1) {
                f2 = 2.5f;
            } else if (length != 2) {
                f2 = length != 3 ? 3.2f : 4.0f;
            }
            String id = LevelBadge.FAN_BASE.getId();
            ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1284474708, true, new ComposeLambdaDispatcher2(inlineContent, (byte) 22));
            int align = InlineContentFactory.verticalAlign;
            // width is f2 em, height 1 em
            long em = TextUnitKt.getEm(1);
            long width = TextUnitKt.getEm(f2);
            long height = TextUnitKt.getEm(1);
            int align2 = InlineContentFactory.verticalAlign;
            // The placeholder is built here rather than through textContent so its width can
            // follow the text length computed above. Its height is fixed at 1 em and it uses the
            // shared vertical alignment.
            Placeholder placeholder = JavaComposeBridge.placeholder(width, height, align2);
            // The drawing lambda passed to InlineTextContent wraps the inner lambda, which carries
            // inlineContent.
            ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(249756474, true, new ComposeLambdaDispatcher2(lambda, (byte) 23));
            linkedHashMap.put(id, new InlineTextContent(placeholder, (Function3) lambda2));
        }
        if (giftTimestamp.luxuryNum > 0) {
            linkedHashMap.put(LevelBadge.LUXURY_NUM.getId(), InlineContentFactory.iconContent(R.drawable.livechat_ic_beauty_num, 1.0f));
        }
        if (giftTimestamp.followCount > 0) {
            linkedHashMap.put(LevelBadge.FOLLOW.getId(), InlineContentFactory.iconContent(R.drawable.livechat_ic_fans, 1.0f));
        }
        if (giftTimestamp.managerCount > 0) {
            linkedHashMap.put(LevelBadge.MANAGER.getId(), InlineContentFactory.iconContent(R.drawable.livechat_ic_manager, 1.0f));
        }
        if (i3 > 0) {
            // Only level 9 takes the second VIP icon, because the test is true for every value
            // except 9. Levels 1, 2 and 15 all draw vip_1.
            linkedHashMap.put(LevelBadge.VIP.getId(), InlineContentFactory.iconContent((i3 == 1 || i3 != 9) ? R.drawable.livechat_ic_vip_1 : R.drawable.livechat_ic_vip_2, 1.0f));
        }
        if (giftTimestamp.officialCount > 0) {
            linkedHashMap.put(LevelBadge.OFFICIAL.getId(), InlineContentFactory.iconContent(R.drawable.livechat_ic_official, 1.0f));
        }
        if (giftTimestamp.knightCount > 0) {
            linkedHashMap.put(LevelBadge.KNIGHT.getId(), InlineContentFactory.iconContent(R.drawable.livechat_ic_guard, 1.0f));
        }
        if (i2 > 0) {
            // Levels 1 to 5 each pick their own rocket icon, drawn with 2.86 where most icons here
            // use 1.0.
            linkedHashMap.put(LevelBadge.ROCKET.getId(), InlineContentFactory.iconContent(i2 != 1 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? i2 != 5 ? 0 : R.drawable.livechat_rocket_ic_5 : R.drawable.livechat_rocket_ic_4 : R.drawable.livechat_rocket_ic_3 : R.drawable.livechat_rocket_ic_2 : R.drawable.livechat_rocket_ic_1, 2.86f));
        }
        if (giftTimestamp.newbieCount > 0) {
            linkedHashMap.put(LevelBadge.NEWBIE.getId(), InlineContentFactory.iconContent(R.drawable.livechat_ic_newbie, 2.26f));
        }
        // The length test together with isBlank keeps empty and whitespace-only labels out.
        // Activity and luck below use the same test.
        if (str3.length() > 0 && !StringsKt.isBlank(str3)) {
            linkedHashMap.put(LevelBadge.LABEL.getId(), InlineContentFactory.textContent(str3, 4.075f, null));
        }
        if (str2.length() > 0 && !StringsKt.isBlank(str2)) {
            linkedHashMap.put(LevelBadge.ACTIVITY.getId(), InlineContentFactory.textContent(str2, 4.075f, null));
        }
        // Only ranks 1, 2 and 3 get a rank icon. Zero, negatives and 4 or higher add nothing.
        if (1 <= i && i < 4) {
            linkedHashMap.put(LevelBadge.RANK.getId(), InlineContentFactory.iconContent(i != 1 ? i != 2 ? R.drawable.livechat_ic_rank_3 : R.drawable.livechat_ic_rank_2 : R.drawable.livechat_ic_rank_1, 1.2f));
        }
        if (str.length() > 0 && !StringsKt.isBlank(str)) {
            linkedHashMap.put(LevelBadge.LUCK.getId(), InlineContentFactory.textContent(str, 2.125f, null));
        }
        if (giftTimestamp.luckBoxCount > 0) {
            linkedHashMap.put(LevelBadge.LUCK_BOX.getId(), InlineContentFactory.iconContent(R.drawable.livechat_ic_luck_box, 1.17f));
        }
        return CartMapper.map(linkedHashMap);
    }

    /**
     * Appends one inline-content marker per applicable badge, in display order. The badge id is
     * the key into buildBadgeContent's map, and the alternate text is what the marker occupies in
     * the string.
     */
    public static AnnotatedString buildBadgeText(GiftTimestamp giftTimestamp, Function1 function1) {
        giftTimestamp.getClass();
        int i = giftTimestamp.luckBoxCount;
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        LevelBadge levelBadge = LevelBadge.LEVEL;
        // The level marker is appended with no condition, so it always leads the row.
        InlineTextContentKt.appendInlineContent(builder, levelBadge.getId(), levelBadge.getAlternateText());
        GiftTimestamp.NobilityInfo nobilityInfo = giftTimestamp.nobilityInfo;
        // A missing nobilityInfo counts as id 0, which adds no marker.
        if ((nobilityInfo != null ? nobilityInfo.id : 0) > 0) {
            LevelBadge levelBadge2 = LevelBadge.NOBILITY;
            InlineTextContentKt.appendInlineContent(builder, levelBadge2.getId(), levelBadge2.getAlternateText());
        }
        if (giftTimestamp.luxuryNum > 0) {
            LevelBadge levelBadge3 = LevelBadge.LUXURY_NUM;
            InlineTextContentKt.appendInlineContent(builder, levelBadge3.getId(), levelBadge3.getAlternateText());
        }
        if (giftTimestamp.officialCount > 0) {
            LevelBadge levelBadge4 = LevelBadge.OFFICIAL;
            InlineTextContentKt.appendInlineContent(builder, levelBadge4.getId(), levelBadge4.getAlternateText());
        }
        if (giftTimestamp.managerCount > 0) {
            LevelBadge levelBadge5 = LevelBadge.MANAGER;
            InlineTextContentKt.appendInlineContent(builder, levelBadge5.getId(), levelBadge5.getAlternateText());
        }
        if (giftTimestamp.followCount > 0) {
            LevelBadge levelBadge6 = LevelBadge.FOLLOW;
            InlineTextContentKt.appendInlineContent(builder, levelBadge6.getId(), levelBadge6.getAlternateText());
        }
        if (giftTimestamp.knightCount > 0) {
            LevelBadge levelBadge7 = LevelBadge.KNIGHT;
            InlineTextContentKt.appendInlineContent(builder, levelBadge7.getId(), levelBadge7.getAlternateText());
        }
        int i2 = giftTimestamp.rank;
        if (1 <= i2 && i2 < 4) {
            LevelBadge levelBadge8 = LevelBadge.RANK;
            InlineTextContentKt.appendInlineContent(builder, levelBadge8.getId(), levelBadge8.getAlternateText());
        }
        if (giftTimestamp.vipLevel > 0) {
            LevelBadge levelBadge9 = LevelBadge.VIP;
            InlineTextContentKt.appendInlineContent(builder, levelBadge9.getId(), levelBadge9.getAlternateText());
        }
        if (giftTimestamp.newbieCount > 0) {
            LevelBadge levelBadge10 = LevelBadge.NEWBIE;
            InlineTextContentKt.appendInlineContent(builder, levelBadge10.getId(), levelBadge10.getAlternateText());
        }
        GiftTimestamp.InlineContent inlineContent = giftTimestamp.inlineContent;
        if ((inlineContent != null ? inlineContent.count : 0) > 0) {
            LevelBadge levelBadge11 = LevelBadge.FAN_BASE;
            InlineTextContentKt.appendInlineContent(builder, levelBadge11.getId(), levelBadge11.getAlternateText());
        }
        if (giftTimestamp.rocketLevel > 0) {
            LevelBadge levelBadge12 = LevelBadge.ROCKET;
            InlineTextContentKt.appendInlineContent(builder, levelBadge12.getId(), levelBadge12.getAlternateText());
        }
        String str = giftTimestamp.label;
        if (str.length() > 0 && !StringsKt.isBlank(str)) {
            LevelBadge levelBadge13 = LevelBadge.LABEL;
            InlineTextContentKt.appendInlineContent(builder, levelBadge13.getId(), levelBadge13.getAlternateText());
        }
        String str2 = giftTimestamp.activity;
        if (str2.length() > 0 && !StringsKt.isBlank(str2)) {
            LevelBadge levelBadge14 = LevelBadge.ACTIVITY;
            InlineTextContentKt.appendInlineContent(builder, levelBadge14.getId(), levelBadge14.getAlternateText());
        }
        String str3 = giftTimestamp.luck;
        if (str3.length() > 0 && !StringsKt.isBlank(str3)) {
            LevelBadge levelBadge15 = LevelBadge.LUCK;
            InlineTextContentKt.appendInlineContent(builder, levelBadge15.getId(), levelBadge15.getAlternateText());
        }
        if (i > 0) {
            LevelBadge levelBadge16 = LevelBadge.LUCK_BOX;
            InlineTextContentKt.appendInlineContent(builder, levelBadge16.getId(), levelBadge16.getAlternateText());
            // A luck-box count above one adds a multiplier after the icon, so a count of 3 appends
            // "x3". A count of 1 shows the icon alone.
            if (i > 1) {
                builder.append("x" + i);
            }
        }
        // The space separates the badges from whatever function1 writes. function1 receives the
        // same builder, so its output follows the badges in the returned string.
        builder.append(" ");
        function1.invoke(builder);
        return builder.toAnnotatedString();
    }
}
