/*
 * Plain holder tying a name and a label to a Class; all three are fixed at construction and not
 * checked for null.
 */
package unnamed;

public class ClassBinding {
    public final String name;
    public final String label;
    public final Class type;

    public ClassBinding(String name, String label, Class type) {
        this.name = name;
        this.label = label;
        this.type = type;
    }
}
