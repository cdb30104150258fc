/*
 * Gift filtering and grouping functions selected by kind. Kind 0 tests whether a gift category is
 * visible at the given level within the context's group. Kind 1 turns a category entry into a
 * CategorySection: it keeps the gifts that pass a kind 2 instance, maps them with GiftRowMapper
 * and sorts them with the default GiftOrdering. Kind 2 tests a single gift row. Kind 1 builds its
 * kind 2 filter with the same context and threshold, so the rows are judged by the same level and
 * viewer as the category.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFilterFunction implements Function1 {
    public final byte kind;
    /**
     * The caller's level; an item passes only when this is at least its minimum level.
     */
    public final int threshold;
    public final GiftFilterContext config;

    /**
     * This two-argument constructor always builds kind 0.
     */
    public ItemFilterFunction(int i, GiftFilterContext filterContext) {
        this.kind = (byte) 0;
        this.threshold = i;
        this.config = filterContext;
    }

    @Override
    public final Object invoke(Object object) {
        boolean z;
        GiftRow giftRow;
        GiftFilterContext filterContext;
        int i;
        switch (this.kind) {
            case 0:
                GiftCategoryEntry entry = (GiftCategoryEntry) object;
                filterContext = this.config;
                int i2 = this.threshold;
                z = false;
                entry.getClass();
                GiftCategory category = entry.category;
                // Example: threshold 5 passes minLevel 5 but fails minLevel 6.
                int levelOk = i2 >= category.minLevel ? 1 : 0;
                int groupId = category.groupId;
                // A category without a group id is visible in every group
                int groupOk = groupId != 0 && groupId != filterContext.groupId ? 0 : 1;
                if (levelOk != 0 && groupOk != 0) {
                    z = true;
                }
                return z;
            case 1:
                GiftCategoryEntry giftCategoryEntry = (GiftCategoryEntry) object;
                filterContext = this.config;
                int i3 = this.threshold;
                giftCategoryEntry.getClass();
                Iterable iterable = (Iterable) giftCategoryEntry.gifts;
                IterableWrapper sourceFlow = new IterableWrapper(iterable);
                ItemFilterFunction filterFn = new ItemFilterFunction(filterContext, i3, (byte) 2);
                FilterFlow filtered = new FilterFlow(sourceFlow, true, filterFn);

                GiftRowMapper transformFn = new GiftRowMapper();
                GiftRowTransform flowBuilder = new GiftRowTransform(transformFn);

                // Rows are filtered, mapped and then sorted by GiftSortKeys.DEFAULT before being
                // collected into an immutable list, so GiftOrdering, not the entry's gift order,
                // sets the order in the section.
                ImmutableList gLis = CartMapper.collect(
                        FlowOps.sortedWith(new MappedSequence(filtered, flowBuilder), new GiftOrdering(GiftSortKeys.DEFAULT))
                );
                GiftCategory header = giftCategoryEntry.category;
                return new CategorySection(new CategoryHeader(header.id, header.name), new GiftList(gLis));
            default:
                giftRow = (GiftRow) object;
                filterContext = this.config;
                i = this.threshold;
                z = false;
                // A row passes only with state 1 and a sufficient level, and a type 6 row also
                // needs the context's user to own it or publicFlag 1. Example: a type 6 row with
                // state 1, another owner and publicFlag 0 is rejected; with publicFlag 1 it passes
                // if the threshold reaches minLevel.
                if (giftRow.state == 1 && (giftRow.type != 6 || Intrinsics.areEqual(giftRow.ownerId, filterContext.userId) || giftRow.publicFlag == 1) && i >= giftRow.minLevel) {
                    z = true;
                }
                return z;
        }
    }

    /**
     * Argument order differs from the other constructor: context, threshold, then kind.
     */
    public ItemFilterFunction(GiftFilterContext filterContext, int i, byte b) {
        this.kind = b;
        this.config = filterContext;
        this.threshold = i;
    }
}
