/*
 * Immutable value for a chosen guild: an int id plus avatar, name and guildNum strings. The
 * strings go through ComposeNodeHelper.requireNonNull before any field is set. equals compares all
 * four fields, and hashCode draws on the same four, so equal objects hash alike.
 */
package unnamed;

public final class SelectedGuild {
   public final int id;
   public final String avatar;
   public final String name;
   public final String guildNum;

   public SelectedGuild(int id, String avatar, String name, String guildNum) {
      ComposeNodeHelper.requireNonNull(avatar, name, guildNum);

      this.id = id;
      this.avatar = avatar;
      this.name = name;
      this.guildNum = guildNum;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SelectedGuild) {
            SelectedGuild other = (SelectedGuild) o;
            if (this.id == other.id
                    && this.avatar.equals(other.avatar)
                    && this.name.equals(other.name)
                    && this.guildNum.equals(other.guildNum)) {

            }
            else return false;
         }
         else return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from id's hash times 31, folds in avatar then name through HashUtils.mix, and then
      // adds guildNum's hash.
      int result = HashUtils.mix(HashUtils.mix(Integer.hashCode(this.id) * 31, 31, this.avatar), 31, this.name);
      return this.guildNum.hashCode() + result;
   }

   @Override
   public final String toString() {
      return ComposeNodeHelper.concat(FileNameUtils.concat(this.id, "SelectedGuild(id=", ", avatar=", this.avatar, ", name="), this.name, ", guildNum=", this.guildNum, ")");
   }
}
