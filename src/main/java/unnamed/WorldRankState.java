/*
 * Immutable state holding a selected index, a flag for the last-day dialog, charm and wealth rank
 * sub-states and a last-day list. The masked constructor supplies defaults: 0, false, fresh
 * sub-states and an empty persistent list. copy builds a new instance from an existing one, and
 * equality, hashing and the text form cover all five fields.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorldRankState {
   public final int index;
   public final boolean showLastDayDialog;
   public final CharmRankState charm;
   public final WealthRankState wealthy;
   public final ImmutableList lastDay;

   public WorldRankState() {
      // Mask 31 sets all five bits, so every field gets its default, including a new
      // CharmRankState, a new WealthRankState and an empty list.
      this(0, false, null, null, null, 31, null);
   }

   public WorldRankState(int index, boolean showLastDayDialog, CharmRankState charm, WealthRankState wealthy, ImmutableList lastDay) {
      this.index = index;
      this.showLastDayDialog = showLastDayDialog;
      this.charm = charm;
      this.wealthy = wealthy;
      this.lastDay = lastDay;
   }

   // Applies defaults to the fields whose bit is set in mask
   public WorldRankState(int index, boolean showLastDayDialog, CharmRankState charm, WealthRankState wealthy, ImmutableList lastDay, int mask, DefaultConstructorMarker marker) {
      // For example, mask 0x10 keeps the given index, flag and sub-states but replaces lastDay
      // with a new empty persistent list.
      this((mask & 1) != 0 ? 0 : index, (mask & 2) != 0 ? false : showLastDayDialog,
              (mask & 4) != 0 ? new CharmRankState(0, null, null, null, 15, null) : charm,
              (mask & 8) != 0 ? new WealthRankState() : wealthy,
              (mask & 0x10) != 0 ? kotlinx.collections.immutable.ExtensionsKt.persistentListOf() : lastDay);
   }

   // Copies state, keeping the current value of each field whose bit is set in mask
   public static WorldRankState copy(WorldRankState state, int index, boolean showLastDayDialog, CharmRankState charm, WealthRankState wealthy, kotlinx.collections.immutable.PersistentList lastDay, int mask) {
      // For example, mask 0x1E with index 2 keeps the old flag, charm, wealthy and lastDay and
      // only sets index to 2, while mask 0 takes every argument as given.
      int newIndex = (mask & 1) != 0 ? state.index : index;
      boolean newShowLastDayDialog = (mask & 2) != 0 ? state.showLastDayDialog : showLastDayDialog;
      CharmRankState newCharm = (mask & 4) != 0 ? state.charm : charm;
      WealthRankState newWealthy = (mask & 8) != 0 ? state.wealthy : wealthy;
      ImmutableList newLastDay = (mask & 0x10) != 0 ? state.lastDay : lastDay;
      return new WorldRankState(newIndex, newShowLastDayDialog, newCharm, newWealthy, newLastDay);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorldRankState)) {
         return false;
      } else {
         WorldRankState state = (WorldRankState) other;
         if (this.index != state.index) {
            return false;
         } else if (this.showLastDayDialog != state.showLastDayDialog) {
            return false;
         } else if (!Intrinsics.areEqual(this.charm, state.charm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.wealthy, state.wealthy)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lastDay, state.lastDay);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier combine over index, showLastDayDialog, charm, wealthy and lastDay in the
      // order equals compares them; hashBoolean folds in the flag.
      int hash = DataClassHelpers.hashBoolean(Integer.hashCode(this.index) * 31, 31, this.showLastDayDialog);
      int withCharm = (this.charm.hashCode() + hash) * 31;
      int withWealthy = (this.wealthy.hashCode() + withCharm) * 31;
      return this.lastDay.hashCode() + withWealthy;
   }

   @Override
   public final String toString() {
      return "WorldRankState(index=" + this.index + ", showLastDayDialog=" + this.showLastDayDialog + ", charm=" + this.charm
              + ", wealthy=" + this.wealthy + ", lastDay=" + this.lastDay + ")";
   }
}
