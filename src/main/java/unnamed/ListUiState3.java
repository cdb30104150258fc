/*
 * Immutable screen state for a search list: the question URL, whether a search is running, whether
 * joining is enabled, and two paging flows of SearchResult for video and audio. The mask
 * constructor and copy supply defaults or carry values over. equals, hashCode and toString cover
 * all five fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public final class ListUiState3 {

    public final String questionUrl;
    public final boolean isInSearching;
    public final boolean enableJoin;
    public final Flow videoFlow;
    public final Flow audioFlow;

    public ListUiState3(
            String str,
            boolean z,
            boolean z2,
            Flow<PagingData<SearchResult>> flow,
            Flow<PagingData<SearchResult>> flow2) {
        // getClass is called only to throw NullPointerException on a null string or flow; the
        // booleans need no check.
        str.getClass();
        flow.getClass();
        flow2.getClass();

        this.questionUrl = str;
        this.isInSearching = z;
        this.enableJoin = z2;
        this.videoFlow = flow;
        this.audioFlow = flow2;
    }

    public ListUiState3(String str, boolean z, boolean z2, Flow flow, Flow flow2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 sets questionUrl to "", bit 2 sets isInSearching to false and bit 4 sets
        // enableJoin to false. The flows have no default and are always passed through. Bit 4 is
        // tested with == 0 but gives the same result as the other bits.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z, (i & 4) == 0 ? z2 : false, flow, flow2);
    }

    /**
     * Only questionUrl (bit 1) and isInSearching (bit 2) can change, and a set bit keeps the
     * source's value instead of the argument. enableJoin and both flows always come from the
     * source. Example: copy(s, "q", true, 1) keeps s.questionUrl and sets isInSearching to true.
     */
    public static ListUiState3 copy(ListUiState3 listUiState, String str, boolean z, int i) {
        String str2 = (i & 1) != 0 ? listUiState.questionUrl : str;
        boolean z2 = (i & 2) != 0 ? listUiState.isInSearching : z;
        boolean z3 = listUiState.enableJoin;
        Flow flow = listUiState.videoFlow;
        Flow flow2 = listUiState.audioFlow;
        listUiState.getClass();
        str2.getClass();
        flow.getClass();
        flow2.getClass();
        return new ListUiState3(str2, z2, z3, flow, flow2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListUiState3)) {
            return false;
        }
        ListUiState3 listUiState3 = (ListUiState3) obj;
        if (!Intrinsics.areEqual(this.questionUrl, listUiState3.questionUrl)) {
            return false;
        }
        if (this.isInSearching != listUiState3.isInSearching) {
            return false;
        }
        if (this.enableJoin != listUiState3.enableJoin) {
            return false;
        }
        // The flows are compared through their equals method, not by the data they emit.
        if (!Intrinsics.areEqual(this.videoFlow, listUiState3.videoFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioFlow, listUiState3.audioFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines questionUrl's hash times 31 with both booleans through UriFormatter.combine. It
        // then adds videoFlow's hash, multiplies the sum by 31 and adds audioFlow's hash.
        return this.audioFlow.hashCode() + ((this.videoFlow.hashCode() + UriFormatter.combine(UriFormatter.combine(this.questionUrl.hashCode() * 31, 31, this.isInSearching), 31, this.enableJoin)) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is ListUiState, without the trailing 3.
        return "ListUiState(questionUrl=" + this.questionUrl + ", isInSearching=" + this.isInSearching + ", enableJoin=" + this.enableJoin + ", videoFlow=" + this.videoFlow + ", audioFlow=" + this.audioFlow + ")";
    }
}
