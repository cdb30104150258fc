/*
 * Immutable holder for a Flow of PagingData whose toString, hashCode and equals all delegate to
 * the wrapped flow.
 */
package unnamed;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public final class PagingFlowWrapper<T> {
   public final Flow<PagingData<T>> flow;

   public PagingFlowWrapper(Flow<PagingData<T>> flow) {
      this.flow = flow;
   }

   @Override
   public final String toString() {
      return "PagingFlowWrapper(flow=" + this.flow + ")";
   }

   @Override
   public final int hashCode() {
      return this.flow.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PagingFlowWrapper) {
            PagingFlowWrapper that = (PagingFlowWrapper) other;
            // This uses the flow's own equals rather than a reference check, so two wrappers match
            // whenever their flows compare equal; flow must not be null.
            if (this.flow.equals(that.flow)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
