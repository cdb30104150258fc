/*
 * Read-only list of a regex match's groups as strings, indexed like the groups themselves.
 */
package unnamed;

public final class RegexGroupList extends GroupListBase {
    public final MatcherHolder matcher;

    public RegexGroupList(MatcherHolder matcherHolder) {
        super(0);
        this.matcher = matcherHolder;
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-String can never be an element, so it gives false here, or -1 in indexOf and
        // lastIndexOf, before reaching the String-typed base methods.
        if (!(obj instanceof String)) {
            return false;
        }
        return super.contains((String) obj);
    }

    @Override
    public final Object get(int i) {
        String group = this.matcher.matcher.group(i);
        // A group that took no part in the match yields "" rather than null.
        return group == null ? "" : group;
    }

    @Override
    public final int getSize() {
        // Group 0 is the whole match, so a pattern with two groups gives size 3.
        return this.matcher.matcher.groupCount() + 1;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.indexOf((String) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) obj);
    }
}
