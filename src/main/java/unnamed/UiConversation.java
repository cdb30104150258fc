/*
 * Immutable value for one conversation entry: identity, display strings, unread count, timestamp,
 * last message id and a living flag. The main constructor requires non-null strings. copy rebuilds
 * an instance field by field under a mask, and the eleven-argument constructor fills defaults for
 * the last three parameters from flag bits. equals, hashCode and toString all cover the same nine
 * fields.
 */
package unnamed;

public final class UiConversation {
   public final String avatar;
   public final String displayTime;
   public final String id;
   public final boolean isLiving;
   public final String lastMessage;
   public final String lastMsgId;
   public final String nickname;
   public final long timestamp;
   public final int unreadCount;

   public UiConversation(String id, String nickname, String avatar, String lastMessage, int unreadCount, long timestamp, String displayTime, String lastMsgId, boolean isLiving) {
      // id, nickname, avatar, lastMessage and displayTime go to ComposeNodeHelper.checkParameters,
      // and lastMsgId.getClass() throws on null. Both checks run before any field is set.
      ComposeNodeHelper.checkParameters(id, nickname, avatar, lastMessage, displayTime);
      lastMsgId.getClass();
      this.id = id;
      this.nickname = nickname;
      this.avatar = avatar;
      this.lastMessage = lastMessage;
      this.unreadCount = unreadCount;
      this.timestamp = timestamp;
      this.displayTime = displayTime;
      this.lastMsgId = lastMsgId;
      this.isLiving = isLiving;
   }

   // A set bit in mask keeps the source's value for that field; id and isLiving always come from the source
   public static UiConversation copy(UiConversation source, String nickname, String avatar, String lastMessage, int unreadCount, long timestamp, String displayTime, String lastMsgId, int mask) {
      // Mask bits 2 through 128 map to nickname through lastMsgId, and bit 1 is never read. With
      // mask 6, the result keeps the source's nickname and avatar and takes lastMessage,
      // unreadCount, timestamp, displayTime and lastMsgId from the arguments.
      String newId = source.id;
      String newNickname = (mask & 2) != 0 ? source.nickname : nickname;
      String newAvatar = (mask & 4) != 0 ? source.avatar : avatar;
      String newLastMessage = (mask & 8) != 0 ? source.lastMessage : lastMessage;
      int newUnreadCount = (mask & 16) != 0 ? source.unreadCount : unreadCount;
      long newTimestamp = (mask & 32) != 0 ? source.timestamp : timestamp;
      String newDisplayTime;
      if ((mask & 64) != 0) {
         newDisplayTime = source.displayTime;
      } else {
         newDisplayTime = displayTime;
      }

      String newLastMsgId;
      if ((mask & 128) != 0) {
         newLastMsgId = source.lastMsgId;
      } else {
         newLastMsgId = lastMsgId;
      }

      boolean newIsLiving = source.isLiving;
      // The same checks as the constructor run here before construction, so a null argument whose
      // bit is clear fails.
      ComposeNodeHelper.checkParameters(newId, newNickname, newAvatar, newLastMessage, newDisplayTime);
      newLastMsgId.getClass();
      return new UiConversation(newId, newNickname, newAvatar, newLastMessage, newUnreadCount, newTimestamp, newDisplayTime, newLastMsgId, newIsLiving);
   }

   @Override
   public boolean equals(Object other) {
      // Compares all nine fields, strings through Equality.areEqual. Two entries differing only in
      // unreadCount, say 0 and 1, are unequal.
      if (this == other) {
         return true;
      }
      if (!(other instanceof UiConversation)) {
         return false;
      }
      UiConversation conversation = (UiConversation)other;
      if (!Equality.areEqual(this.id, conversation.id)) {
         return false;
      }
      if (!Equality.areEqual(this.nickname, conversation.nickname)) {
         return false;
      }
      if (!Equality.areEqual(this.avatar, conversation.avatar)) {
         return false;
      }
      if (!Equality.areEqual(this.lastMessage, conversation.lastMessage)) {
         return false;
      }
      if (this.unreadCount != conversation.unreadCount) {
         return false;
      }
      if (this.timestamp != conversation.timestamp) {
         return false;
      }
      if (!Equality.areEqual(this.displayTime, conversation.displayTime)) {
         return false;
      }
      if (!Equality.areEqual(this.lastMsgId, conversation.lastMsgId)) {
         return false;
      }
      return this.isLiving == conversation.isLiving;
   }

   @Override
   public int hashCode() {
      // Folds id, nickname, avatar and lastMessage in constructor order with multiplier 31,
      // starting from id's hash times 31.
      int hash = HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(this.id.hashCode() * 31, 31, this.nickname), 31, this.avatar), 31, this.lastMessage);
      // Continues with unreadCount, timestamp, displayTime and lastMsgId, then adds isLiving's
      // hash last. It uses the same fields as equals, so equal objects hash alike.
      int hash1 = HashCombiner.combineString(HashCombiner.combineString(HashCombiner.mixLong(HashCombiner.mixInt(this.unreadCount, hash, 31), 31, this.timestamp), 31, this.displayTime), 31, this.lastMsgId);
      return Boolean.hashCode(this.isLiving) + hash1;
   }

   @Override
   public String toString() {
      // Output reads UiConversation(id=..., nickname=..., ..., isLiving=...) with fields in
      // constructor order.
      StringBuilder builder = ComposeNodeHelper.newBuilder("UiConversation(id=", this.id, ", nickname=", this.nickname, ", avatar=");
      ComposeNodeHelper.appendAll(builder, this.avatar, ", lastMessage=", this.lastMessage, ", unreadCount=");
      builder.append(this.unreadCount);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      ComposeNodeHelper.appendAll(builder, ", displayTime=", this.displayTime, ", lastMsgId=", this.lastMsgId);
      return builder.append(", isLiving=").append(this.isLiving).append(")").toString();
   }

   public UiConversation(String id, String nickname, String avatar, String lastMessage, int unreadCount, long timestamp, String displayTime, String lastMsgId, boolean isLiving, int flags, DefaultsMarker marker) {
      // Flag bit 64 replaces displayTime with an empty string, 128 does the same for lastMsgId,
      // and 256 forces isLiving false; other bits are ignored. With flags 192 both strings become
      // empty and isLiving is kept.
      this(id, nickname, avatar, lastMessage, unreadCount, timestamp, (flags & 64) != 0 ? "" : displayTime, (flags & 128) != 0 ? "" : lastMsgId, (flags & 256) != 0 ? false : isLiving);
   }
}
