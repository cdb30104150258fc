/*
 * Guava Function that forwards a stored graph, a stored value and the applied argument to one of
 * two static helpers. Selector 0 treats the graph as a Network and calls ImmutableNetwork. Any
 * other selector treats it as a ValueGraph and calls ImmutableValueGraph.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphCopyFunction implements Function {
    public final byte arity;
    public final Object field$0;
    public final Object field$1;

    public GraphCopyFunction(Object graph, Object value, byte b) {
        this.arity = b;
        this.field$0 = graph;
        this.field$1 = value;
    }

    @Override
    public final Object apply(Object p1) {
        switch (this.arity) {
            case 0:
                return ImmutableNetwork.i((Network) this.field$0, this.field$1, p1);
            default:
                return ImmutableValueGraph.f((ValueGraph) this.field$0, this.field$1, p1);
        }
    }
}
