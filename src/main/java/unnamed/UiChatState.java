/*
 * Holds fifteen final fields, from title and messages through connectionState, plus a conversation
 * name and draft. A mask-driven constructor fills a default for each parameter whose bit is set, a
 * thirteen-argument constructor adds an empty conversationName and draft, and a fifteen-argument
 * constructor stores everything as given. copy$default derives a new state from an old one. equals
 * and hashCode cover all fifteen fields.
 */
package unnamed;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.text.input.TextFieldValue;

public final class UiChatState {
   public final String title;
   public final ImmutableList<IMMessageEntity> messages;
   public final TextFieldValue inputText;
   public final InputMode inputMode;
   public final boolean isLoading;
   public final String currentUserId;
   public final long balance;
   /**
    * Defaults to 1, not 0, when its mask bit is set.
    */
   public final int selectedQuantity;
   public final ImmutableList availableQuantities;
   public final String myAvatar;
   public final String peerAvatar;
   public final ImmutableList<GiftItem> gifts;
   public final ConnectionState3 connectionState;
   /** The conversation's name (ChatViewModel reads it from the session) and the draft the session keeps for it. */
   public final String conversationName;
   public final String draft;

   /**
    * 8191 is 2^13 - 1, so bits 1 through 4096 are all set, every one of the thirteen parameters
    * takes its default, and the nulls passed are discarded.
    */
   public UiChatState() {
      this((String)null, (ImmutableList)null, (TextFieldValue)null, (InputMode)null, false, (String)null, 0L, 0, (ImmutableList)null, (String)null, (String)null, (ImmutableList)null, (ConnectionState3)null, 8191, (DefaultConstructorMarker)null);
   }

   /**
    * Bits 1, 2, 4 and so on up to 4096 each replace one parameter, in order from title to
    * connectionState, with a default; a clear bit keeps the argument as passed, null included.
    * Example: mask 129 (1 + 128) gives title "" and selectedQuantity 1, with every other field as
    * passed. The marker is not read.
    */
   public UiChatState(String title, ImmutableList<IMMessageEntity> messages, TextFieldValue inputText, InputMode inputMode, boolean isLoading, String currentUserId, long balance, int selectedQuantity, ImmutableList availableQuantities, String myAvatar, String peerAvatar, ImmutableList<GiftItem> gifts, ConnectionState3 connectionState, int mask, DefaultConstructorMarker marker) {
      if ((mask & 1) != 0) {
         title = "";
      }

      if ((mask & 2) != 0) {
         messages = ExtensionsKt.persistentListOf();
      }

      if ((mask & 4) != 0) {
         // Empty text, the cursor at 0.
         inputText = JavaComposeBridge.textFieldValue("");
      }

      if ((mask & 8) != 0) {
         inputMode = InputMode.None;
      }

      if ((mask & 16) != 0) {
         isLoading = false;
      }

      if ((mask & 32) != 0) {
         currentUserId = "";
      }

      if ((mask & 64) != 0) {
         balance = 0L;
      }

      if ((mask & 128) != 0) {
         selectedQuantity = 1;
      }

      if ((mask & 256) != 0) {
         // The default choices are built by CartMapper.toItemList from these six integers, in this
         // order.
         availableQuantities = CartMapper.toItemList(new Integer[]{1, 10, 66, 99, 520, 1314});
      }

      if ((mask & 512) != 0) {
         myAvatar = "";
      }

      if ((mask & 1024) != 0) {
         peerAvatar = "";
      }

      if ((mask & 2048) != 0) {
         gifts = ExtensionsKt.persistentListOf();
      }

      if ((mask & 4096) != 0) {
         connectionState = ConnectionState3.IDLE;
      }

      // The fields are set here (Java lets a constructor call another only as its first statement).
      this.title = title;
      this.messages = messages;
      this.inputText = inputText;
      this.inputMode = inputMode;
      this.isLoading = isLoading;
      this.currentUserId = currentUserId;
      this.balance = balance;
      this.selectedQuantity = selectedQuantity;
      this.availableQuantities = availableQuantities;
      this.myAvatar = myAvatar;
      this.peerAvatar = peerAvatar;
      this.gifts = gifts;
      this.connectionState = connectionState;
      // This constructor takes no conversationName or draft, so both are always empty strings
      // here.
      this.conversationName = "";
      this.draft = "";
   }

   /**
    * Delegates to the full constructor with empty conversationName and draft, so this path and the
    * mask path agree on those two fields.
    */
   public UiChatState(String title, ImmutableList<IMMessageEntity> messages, TextFieldValue inputText, InputMode inputMode, boolean isLoading, String currentUserId, long balance, int selectedQuantity, ImmutableList availableQuantities, String myAvatar, String peerAvatar, ImmutableList<GiftItem> gifts, ConnectionState3 connectionState) {
      this(title, messages, inputText, inputMode, isLoading, currentUserId, balance, selectedQuantity, availableQuantities, myAvatar, peerAvatar, gifts, connectionState, "", "");
   }

   /**
    * Stores every argument as given, with no defaults or null checks; hashCode later calls
    * hashCode() directly on title, inputText, inputMode, connectionState, conversationName and
    * draft, so those must be non-null.
    */
   public UiChatState(String title, ImmutableList<IMMessageEntity> messages, TextFieldValue inputText, InputMode inputMode, boolean isLoading, String currentUserId, long balance, int selectedQuantity, ImmutableList availableQuantities, String myAvatar, String peerAvatar, ImmutableList<GiftItem> gifts, ConnectionState3 connectionState, String conversationName, String draft) {
      this.title = title;
      this.messages = messages;
      this.inputText = inputText;
      this.inputMode = inputMode;
      this.isLoading = isLoading;
      this.currentUserId = currentUserId;
      this.balance = balance;
      this.selectedQuantity = selectedQuantity;
      this.availableQuantities = availableQuantities;
      this.myAvatar = myAvatar;
      this.peerAvatar = peerAvatar;
      this.gifts = gifts;
      this.connectionState = connectionState;
      this.conversationName = conversationName;
      this.draft = draft;
   }

   // isLoading, currentUserId and availableQuantities are always taken from the source state
   public static UiChatState copy$default(UiChatState state, String title, ImmutableList<IMMessageEntity> messages, TextFieldValue inputText, InputMode inputMode, long balance, int selectedQuantity, String myAvatar, String peerAvatar, ImmutableList<GiftItem> gifts, ConnectionState3 connectionState, int mask) {
      // A set bit keeps the source state's value and a clear bit takes the argument; bits 16, 32
      // and 256 have no effect because those fields are not parameters. Example: mask 4097 (1 +
      // 4096) keeps title and connectionState and takes the other eight arguments.
      if ((mask & 1) != 0) {
         title = state.title;
      }

      if ((mask & 2) != 0) {
         messages = state.messages;
      }

      if ((mask & 4) != 0) {
         inputText = state.inputText;
      }

      if ((mask & 8) != 0) {
         inputMode = state.inputMode;
      }

      if ((mask & 64) != 0) {
         balance = state.balance;
      }

      if ((mask & 128) != 0) {
         selectedQuantity = state.selectedQuantity;
      }

      if ((mask & 512) != 0) {
         myAvatar = state.myAvatar;
      }

      if ((mask & 1024) != 0) {
         peerAvatar = state.peerAvatar;
      }

      if ((mask & 2048) != 0) {
         gifts = state.gifts;
      }

      if ((mask & 4096) != 0) {
         connectionState = state.connectionState;
      }

      // conversationName and draft are also copied unchanged from the source, so changing them
      // needs a constructor call.
      return new UiChatState(title, messages, inputText, inputMode, state.isLoading, state.currentUserId, balance, selectedQuantity, state.availableQuantities, myAvatar, peerAvatar, gifts, connectionState, state.conversationName, state.draft);
   }

   public String toString() {
      return "UiChatState(title=" + this.title + ", messages=" + this.messages + ", inputText=" + this.inputText + ", inputMode=" + this.inputMode + ", isLoading=" + this.isLoading + ", currentUserId=" + this.currentUserId + ", balance=" + this.balance + ", selectedQuantity=" + this.selectedQuantity + ", availableQuantities=" + this.availableQuantities + ", myAvatar=" + this.myAvatar + ", peerAvatar=" + this.peerAvatar + ", gifts=" + this.gifts + ", connectionState=" + this.connectionState + ")";
   }

   /**
    * Folds the fields in declaration order, multiplying the running value by 31 between fields,
    * then appends conversationName and draft with two more 31 steps; HashCombiner calls handle the
    * list, boolean, String, int and long fields.
    */
   public int hashCode() {
      int result = this.title.hashCode() * 31;
      result = HashCombiner.combine(this.messages, result, 31);
      result = (this.inputText.hashCode() + result) * 31;
      result = HashCombiner.combineLong(HashCombiner.combineString(HashCombiner.combine((this.inputMode.hashCode() + result) * 31, 31, this.isLoading), 31, this.currentUserId), 31, this.balance);
      result = HashCombiner.combine(this.selectedQuantity, result, 31);
      result = HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combine(this.availableQuantities, result, 31), 31, this.myAvatar), 31, this.peerAvatar);
      result = HashCombiner.combine(this.gifts, result, 31);
      // No multiply follows connectionState here, because the next line's result * 31 supplies it.
      result = this.connectionState.hashCode() + result;
      return (result * 31 + this.conversationName.hashCode()) * 31 + this.draft.hashCode();
   }

   /**
    * inputMode and connectionState are compared with ==, and isLoading, balance and
    * selectedQuantity as primitives; the rest go through Equality.areEqual. Checks run in order
    * with connectionState last and stop at the first difference.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiChatState)) {
         return false;
      } else {
         UiChatState that = (UiChatState)other;
         if (!Equality.areEqual(this.title, that.title)) {
            return false;
         } else if (!Equality.areEqual(this.messages, that.messages)) {
            return false;
         } else if (!Equality.areEqual(this.inputText, that.inputText)) {
            return false;
         } else if (this.inputMode != that.inputMode) {
            return false;
         } else if (this.isLoading != that.isLoading) {
            return false;
         } else if (!Equality.areEqual(this.currentUserId, that.currentUserId)) {
            return false;
         } else if (this.balance != that.balance) {
            return false;
         } else if (this.selectedQuantity != that.selectedQuantity) {
            return false;
         } else if (!Equality.areEqual(this.availableQuantities, that.availableQuantities)) {
            return false;
         } else if (!Equality.areEqual(this.myAvatar, that.myAvatar)) {
            return false;
         } else if (!Equality.areEqual(this.peerAvatar, that.peerAvatar)) {
            return false;
         } else if (!Equality.areEqual(this.gifts, that.gifts)) {
            return false;
         } else if (!Equality.areEqual(this.conversationName, that.conversationName)) {
            return false;
         } else if (!Equality.areEqual(this.draft, that.draft)) {
            return false;
         } else {
            return this.connectionState == that.connectionState;
         }
      }
   }
}
