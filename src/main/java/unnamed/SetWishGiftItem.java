/*
 * Value record for a wish gift item with an integer id and name, thumbnail and price strings,
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class SetWishGiftItem {
   public final int id;
   public final String name;
   public final String thumb;
   public final String price;

   public SetWishGiftItem(int id, String name, String thumb, String price) {
      // The three strings pass through a not-null check before any field is assigned.
      ComposeNodeHelper.checkNotNull(name, thumb, price);
      this.id = id;
      this.name = name;
      this.thumb = thumb;
      this.price = price;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise only another SetWishGiftItem with the same
      // id and equal name, thumb and price is equal.
      if (this != other) {
         if (other instanceof SetWishGiftItem) {
            SetWishGiftItem item = (SetWishGiftItem)other;
            if (this.id != item.id
               || !this.name.equals(item.name)
               || !this.thumb.equals(item.thumb)
               || !this.price.equals(item.price)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the id hash with name, thumb and price in that order using the multiplier 31, so
      // items that are equal under equals get equal hashes.
      return ComposeErrors.hashWith(ComposeErrors.hashWith(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.thumb) + this.price.hashCode();
   }

   @Override
   public String toString() {
      // Produces text in the form SetWishGiftItem(id=…, name=…, thumb=…, price=…).
      return ComposeNodeHelper.appendAndBuild(
         FileNameUtils.start(this.id, "SetWishGiftItem(id=", ", name=", this.name, ", thumb="),
         this.thumb, ", price=", this.price, ")"
      );
   }
}
