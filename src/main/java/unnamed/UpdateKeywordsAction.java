/*
 * An immutable action carrying one keyword. Two actions are equal when their keywords are equal,
 * the hash follows the keyword, and the text form is labeled "UpdateKeywords" rather than with the
 * class name.
 */
package unnamed;

public final class UpdateKeywordsAction implements Action
{
    public final String keyword;
    
    public UpdateKeywordsAction(final String keyword) {
        this.keyword = keyword;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Compares keywords with String.equals, so this.keyword must be non-null for the
        // comparison to run.
        return this == o || (o instanceof UpdateKeywordsAction && this.keyword.equals(((UpdateKeywordsAction)o).keyword));
    }
    
    @Override
    public int hashCode() {
        return this.keyword.hashCode();
    }
    
    @Override
    public String toString() {
        return StringHelper.concat("UpdateKeywords(keyword=", this.keyword, ")");
    }
}
