/*
 * Two-argument callback whose behavior is chosen by the type byte, with target as the captured
 * state. Three branches do work: type 2 draws the app icon only in the navigation-rail layout,
 * type 5 draws a diamond item's icon, and type 10 appends a name and its list of values to a
 * StringValuesBuilder. Every other value throws UnsupportedOperationException. The composable
 * branches read p1 as the Composer and p2 as its changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import io.ktor.util.StringValuesBuilder;

import com.obnolia.app.R;

import java.util.List;


public final class DispatchCallback implements Function2
{
	/**
	 * Branch selector; any value outside 0 to 12 goes to the default branch and throws.
	 */
	public final byte type;
	public final Object target;

	public DispatchCallback(Object target, byte type)
	{
		this.type = type;
		this.target = target;
	}

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		final byte b = type;
		boolean z = false;
		Unit unit = Unit.INSTANCE;
		Object obj = target;
		// The branches that throw hold the libraries' own lambdas (their R8-named members); no built
		// code reaches them.
		switch(b)
		{
			case 0:
				throw new UnsupportedOperationException("AbstractComposeView.a");
			case 1:
				throw new UnsupportedOperationException("AndroidContentCaptureManager.c");
			case 2:
				Object str = obj;
				Composer composer = (Composer)p1;
				int intValue = (Integer)p2;
				// Passes true unless the low two bits equal 2, the value meaning nothing changed,
				// in which case shouldExecute lets the composer skip; for example, flags 2 skip
				// when skipping is allowed, while 0 or 3 run the body.
				if(composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1))
				{
					if(ComposerKt.isTraceInProgress())
						ComposerKt.traceEventStart(1575173893, intValue, -1, "x.feature.home.screen.RealAppHomeScreen.<anonymous> (AppHomeScreen.kt:138)");
					// The icon is drawn only for the navigation-rail suite; the else branch still
					// opens and closes an empty group under its own key, so slot positions stay
					// consistent between the two layouts.
					if(MergedLambdaTypesKt.isNavigationRail(str))
					{
						composer.startReplaceGroup(-807125633);
						Modifier.Companion companion = Modifier.Companion;
						// The icon is sized 44 and clipped to the large rounded shape taken from
						// the theme's localAppShapes.
						ImageComposable2.resourceImage(R.drawable.app_icon, ClipKt.clip(JavaComposeBridge.size(companion, (44.0F)), ((AppShapes)composer.consume(ThemeLocals.localAppShapes)).getLargeRound()), null, null, null, 0.0F, null, composer, 0, 124);
						composer.endReplaceGroup();
					}
					else
					{
						composer.startReplaceGroup(1913636041);
						composer.endReplaceGroup();
					}
					if(ComposerKt.isTraceInProgress())
						ComposerKt.traceEventEnd();
				}
				else
					composer.skipToGroupEnd();
				return unit;
			case 3:
				throw new UnsupportedOperationException("ComposedModifierKt.a");
			case 4:
				throw new UnsupportedOperationException("ComposerKt.a");
			case 5:
				DiamondItem diamondItem = (DiamondItem)obj;
				Composer composer2 = (Composer)p1;
				int intValue2 = (Integer)p2;
				if(composer2.shouldExecute((intValue2 & 3) != 2 ? true : z, intValue2 & 1))
				{
					if(ComposerKt.isTraceInProgress())
						ComposerKt.traceEventStart(-1703059722, intValue2, -1, "x.feature.home.screen.profile.component.DiamondItemUi.<anonymous> (FunctionsComponent.kt:91)");
					ImageComposable2.resourceImage(diamondItem.iconRes, null, null, null, null, 0.0F, null, composer2, 0, 126);
					if(ComposerKt.isTraceInProgress())
						ComposerKt.traceEventEnd();
				}
				else
					composer2.skipToGroupEnd();
				return unit;
			case 6:
				throw new UnsupportedOperationException("MovableContentKt.p");
			case 7:
				throw new UnsupportedOperationException("SafeCollector_commonKt.a");
			case 8:
				throw new UnsupportedOperationException("SinglePaneScene.a");
			case 9:
				throw new UnsupportedOperationException("SnapshotStateObserver.b");
			case 10:
				StringValuesBuilder collector = (StringValuesBuilder)obj;
				String str2 = (String)p1;
				List list = (List)p2;
				// Both arguments are null-checked through getClass() before appending, so a null
				// name or list throws NullPointerException.
				str2.getClass();
				list.getClass();
				collector.appendAll(str2, (Iterable)list);
				return unit;
			case 11:
				throw new UnsupportedOperationException("WrapContentElement.Companion.a");
			case 12:
				throw new UnsupportedOperationException("WrapContentElement.Companion.c");
			default:
				throw new UnsupportedOperationException("WrapContentElement.Companion.b");
		}
	}
}
