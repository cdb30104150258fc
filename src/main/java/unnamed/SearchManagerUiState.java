/*
 * Immutable search screen state that pairs the typed InputText with an ImmutableList of results.
 * Both are required to be non-null, and copy swaps the results while keeping the text. Equality
 * and hash use both fields.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchManagerUiState {
    public final InputText inputSearchText;
    public final ImmutableList searchResult;

    public SearchManagerUiState(InputText inputText, ImmutableList searchResult) {
        inputText.getClass();
        searchResult.getClass();
        this.inputSearchText = inputText;
        this.searchResult = searchResult;
    }

    /**
     * Reads state.inputSearchText before the null checks, so a null state fails at that read, and
     * a null resultList fails at its own check.
     */
    public static SearchManagerUiState copy(SearchManagerUiState state, SearchResultList resultList) {
        InputText inputText = state.inputSearchText;
        state.getClass();
        inputText.getClass();
        resultList.getClass();
        return new SearchManagerUiState(inputText, resultList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchManagerUiState)) {
            return false;
        }
        SearchManagerUiState other = (SearchManagerUiState) o;
        if (!Intrinsics.areEqual(this.inputSearchText, other.inputSearchText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchResult, other.searchResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine: with a text hash of 2 and a result hash of 5, the value
        // is 5 + 2 * 31 = 67.
        return this.searchResult.hashCode() + (this.inputSearchText.hashCode() * 31);
    }

    // Bit 2 of the mask selects the default search result.
    public SearchManagerUiState(InputText inputText, ImmutableList searchResult, int i, DefaultConstructorMarker marker) {
        // When bit 2 is set, the passed list is ignored and an empty persistent list is used
        // instead; mask 0 keeps the caller's list.
        this(inputText, (i & 2) != 0 ? kotlinx.collections.immutable.ExtensionsKt.persistentListOf() : searchResult);
    }

    @Override
    public final String toString() {
        return "SearchManagerUiState(inputSearchText=" + this.inputSearchText + ", searchResult=" + this.searchResult + ")";
    }
}
