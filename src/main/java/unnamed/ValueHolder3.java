/*
 * Mutable box holding one value; any code with the holder may read or replace it.
 */
package unnamed;

public final class ValueHolder3
{

    public Object value;

    public ValueHolder3(Object obj)
    {
        value = obj;
    }
}
