package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiFanClub {
   public final String name;
   public final ItemList topUsers;

   public UiFanClub() {
      // Mask 3 sets both bits, so name becomes "" and topUsers an empty list.
      this((String)null, (ItemList)null, 3, (DefaultConstructorMarker)null);
   }

   /**
    * Bit 1 replaces name with "" and bit 2 replaces topUsers with an empty list.
    */
   public UiFanClub(String name, ItemList topUsers, int mask, DefaultConstructorMarker marker) {
      if ((mask & 1) != 0) {
         name = "";
      }

      if ((mask & 2) != 0) {
         topUsers = ItemListFactory.empty();
      }

      this(name, topUsers);
   }

   public UiFanClub(String name, ItemList topUsers) {
      this.name = name;
      this.topUsers = topUsers;
   }

   public String toString() {
      return "UiFanClub(name=" + this.name + ", topUsers=" + this.topUsers + ")";
   }

   public int hashCode() {
      int result = this.name.hashCode();
      // Uses the same two fields as equals, so equal objects hash alike. A null name or topUsers
      // throws NullPointerException.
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
