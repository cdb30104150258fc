/*
 * Holds a name and a list of top users, with equality and hashing over both. The mask constructor
 * uses "" for name when bit 1 is set and an empty persistent list for topUsers when bit 2 is set;
 * the no-argument constructor passes 3, so both take their defaults.
 */
package unnamed;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiFanClub {
   public final String name;
   public final ImmutableList<String> topUsers;

   public UiFanClub() {
      this((String)null, (ImmutableList)null, 3, (DefaultConstructorMarker)null);
   }

   public UiFanClub(String name, ImmutableList topUsers, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? ExtensionsKt.persistentListOf() : topUsers);
   }

   public UiFanClub(String name, ImmutableList topUsers) {
      this.name = name;
      this.topUsers = topUsers;
   }

   public String toString() {
      return "UiFanClub(name=" + this.name + ", topUsers=" + this.topUsers + ")";
   }

   /**
    * Both fields are dereferenced, so an instance built with a null name or topUsers throws
    * NullPointerException here.
    */
   public int hashCode() {
      int result = this.name.hashCode();
      return result * 31 + this.topUsers.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiFanClub)) {
         return false;
      } else {
         UiFanClub that = (UiFanClub)other;
         if (!Equality.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Equality.areEqual(this.topUsers, that.topUsers);
         }
      }
   }
}
