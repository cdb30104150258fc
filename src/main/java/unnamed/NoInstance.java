package unnamed;

public final class NoInstance {
   /**
    * The marker is only a parameter type and is never stored.
    */
   public NoInstance(DefaultConstructorMarker marker) {
   }
}
