/*
 * A two-argument Compose callback that renders one of five composable groups chosen by kind. It
 * passes along the stored text, number and changed mask with the composer, ignores the second
 * argument after unboxing it, and returns Unit. The two constructors store the same four fields
 * but take the parameters in different orders.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRenderer implements Invoker2
{
	public final byte kind;
	public final int number;
	public final String text;
	public final int changed;
	
	@Override
	public final Object invoke(Object obj1, Object obj2)
	{
		final Composer composer = (Composer) obj1;
		((Integer) obj2).intValue();
		// Kinds 0 to 3 select a specific renderer, and any other value falls through to
		// DividerComposables.
		switch (this.kind)
		{
			case 0:
				// Each branch sets the lowest bit of changed and passes it through
				// updateChangedFlags, and the result is the changed mask for the call.
				TextComposables.render(this.text, composer, this.number, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				break;
			case 1:
				ButtonComposables.render(this.text, composer, this.number, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				break;
			case 2:
				IconComposables.render(this.text, composer, this.number, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				break;
			case 3:
				CardComposables.render(this.text, composer, this.number, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				break;
			default:
				DividerComposables.render(this.text, composer, this.number, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				break;
		}
		return Unit.INSTANCE;
	}
	
	public ComposableRenderer(final String text, final int number, final int changed, final byte kind)
	{
		this.kind = kind;
		this.text = text;
		this.number = number;
		this.changed = changed;
	}
	
	public ComposableRenderer(final int number, final String text, final int changed, final byte kind)
	{
		this.kind = kind;
		this.number = number;
		this.text = text;
		this.changed = changed;
	}
}
