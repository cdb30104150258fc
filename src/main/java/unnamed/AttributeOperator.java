/*
 * Four attribute comparison kinds, declared in a fixed ordinal order.
 */
package unnamed;

public enum AttributeOperator {
    EXISTS,
    EQUALS,
    INCLUDES,
    DASHMATCH
}
