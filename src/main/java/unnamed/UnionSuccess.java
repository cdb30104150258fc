/*
 * Search state for a successful search that wraps one SearchResult; equality, hashing and the
 * string form all delegate to that result.
 */
package unnamed;

/**
 * 搜索成功（返回聚合列表）
 *
 * @property union 聚合列表
 */
public final class UnionSuccess implements SearchState {
    public final SearchResult union;

    public UnionSuccess(SearchResult union) {
        this.union = union;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnionSuccess)) {
            return false;
        }
        // Calls union.equals directly, so union must not be null.
        if (this.union.equals(((UnionSuccess) other).union)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.union.hashCode();
    }

    @Override
    public final String toString() {
        // The text begins with Success, not the class name.
        return "Success(union=" + this.union + ")";
    }
}
