/*
 * Builds lookup tables that map EntryKind and MemberAction ordinals to case numbers: MAIN 1,
 * ACTION 2, SET_MASTER 1, KICKOFF 2. Slots for any other constants stay 0. Each write catches
 * NoSuchFieldError on its own, so a missing constant leaves its slot 0 while the other slots are
 * still filled.
 */
package unnamed;

public abstract class SwitchMaps {
   public static final int[] $SwitchMap$unnamed$EntryKind;
   public static final int[] $SwitchMap$unnamed$MemberAction;

   static {
      int[] var0 = new int[EntryKind.values().length];
      try {
         var0[EntryKind.MAIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[EntryKind.ACTION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$EntryKind = var0;
      int[] actionMap = new int[MemberAction.values().length];
      try {
         actionMap[MemberAction.SET_MASTER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         actionMap[MemberAction.KICKOFF.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$MemberAction = actionMap;
   }
}
