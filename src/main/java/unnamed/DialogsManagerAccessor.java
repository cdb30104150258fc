/*
 * A bound property reference to a LiveRoomViewModel's mDialogsManager. get reads the field from
 * the receiver at call time, so it sees its current value.
 */
package unnamed;

public final class DialogsManagerAccessor extends PropertyReferenceBase {
   public DialogsManagerAccessor(Object receiver) {
      super(receiver, LiveRoomViewModel.class, "mDialogsManager", "getMDialogsManager()Llive/share/core/manager/BaseDialogsManager;", 0);
   }

   @Override
   public Object get() {
      return ((LiveRoomViewModel)this.receiver).mDialogsManager;
   }
}
