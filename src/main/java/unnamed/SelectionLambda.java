package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

public final class SelectionLambda implements Function0 {
   public final byte kind;
   public final Ref.LongRef startState;
   public final TextFieldSelectionState selectionState;
   public final Ref.LongRef endState;

   /**
    * Both constructors store the same three fields, so callers can pass the selection state in
    * either position.
    */
   public SelectionLambda(Ref.LongRef startState, Ref.LongRef endState, TextFieldSelectionState selectionState, byte kind) {
      this.kind = kind;
      this.startState = startState;
      this.endState = endState;
      this.selectionState = selectionState;
   }

   public SelectionLambda(Ref.LongRef startState, TextFieldSelectionState selectionState, Ref.LongRef endState, byte kind) {
      this.kind = kind;
      this.startState = startState;
      this.selectionState = selectionState;
      this.endState = endState;
   }

   @Override
   public final Object invoke() {
      // kind picks which TextFieldSelectionState function runs. Any kind of 3 or more goes to h.
      // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
      // code reaches them.
      switch(this.kind){
         case 0:
            throw new UnsupportedOperationException("TextFieldSelectionState.l");
         case 1:
            throw new UnsupportedOperationException("TextFieldSelectionState.b");
         case 2:
            throw new UnsupportedOperationException("TextFieldSelectionState.a");
         default:
            throw new UnsupportedOperationException("TextFieldSelectionState.h");
      }
   }
}
