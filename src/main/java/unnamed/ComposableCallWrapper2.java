/*
 * Recomposition lambda for four composables, chosen by the type byte. It stores the arguments of
 * one call, and when Compose invokes it with a Composer it replays that call with the changed
 * flags marked as forced. The slots are untyped, so each branch casts them in its own parameter
 * order. The two typed constructors fix type 3 or 2, while the general constructor takes the type
 * from its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableCallWrapper2 implements Function2
{
	/**
	 * Selects the branch in invoke: 0 calls BottomSheetTitle, 1 GiftBoxScreen, 2 textTabItem, and
	 * any other value contentTabItem.
	 */
	public final byte type;
	public final Object label;
	public final Object modifier;
	public final Object content;
	public final Object onAction;
	public final Object onValue;
	/**
	 * Changed bits of the stored call; bit 0 is set on replay so the callee treats the call as
	 * forced.
	 */
	public final int changed;
	/**
	 * Default-argument mask, narrowed to a byte by every constructor, so only its low eight bits
	 * survive; for example, 0x1FF is stored as 0xFF.
	 */
	public final byte mask;

	public ComposableCallWrapper2(String label, Modifier modifier, HorizontalActionStyle content, Function2 onValue, Function0 onAction, int changed, int mask)
	{
		// This constructor always builds the default branch. Its Function2 and Function0 arguments go into the
		// onValue and onAction slots.
		this.type = 3;
		this.label = label;
		this.modifier = modifier;
		this.content = content;
		this.onValue = onValue;
		this.onAction = onAction;
		this.changed = changed;
		this.mask = (byte) mask;
	}

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		// Fields are copied into locals once; p1 is the Composer and p2 is ignored.
		final byte b = type;
		Unit unit = Unit.INSTANCE;
		final int changed = this.changed;
		final Object onAction = this.onAction;
		final Object onValue = this.onValue;
		final Object content = this.content;
		final Object modifier = this.modifier;
		final Object label = this.label;
		switch(b)
		{
			case 0:
				BottomSheetTitleKt.BottomSheetTitle((String)label, (Modifier)modifier, (ColorScheme3)content, (Function0)onAction, (Function0)onValue, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), this.mask);
				return unit;
			case 1:
				GiftBoxScreenKtKt.GiftBoxScreen((GiftBoxManager)label, (SheetState)modifier, (RewardEventManager)content, (MonsterGameManager)onAction, (Function1)onValue, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), this.mask);
				return unit;
			case 2:
				// Branch 2 passes content as the second string and onValue as the style, matching
				// where the type-2 constructor stores them.
				TabItem.textTabItem((String)label, (String)content, (Modifier)modifier, (HorizontalActionStyle)onValue, (Function0)onAction, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), this.mask);
				return unit;
			default:
				TabItem.contentTabItem((String)label, (Modifier)modifier, (HorizontalActionStyle)content, (Function2)onValue, (Function0)onAction, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), this.mask);
				return unit;
		}
	}

	/**
	 * General constructor: the caller supplies type, and onAction and onValue fill their slots in
	 * the order listed, unlike the default-branch constructor, which takes onValue before
	 * onAction.
	 */
	public ComposableCallWrapper2(Object label, Object modifier, Object content, Object onAction, kotlin.Function onValue, int changed, int mask, byte type)
	{
		this.type = type;
		this.label = label;
		this.modifier = modifier;
		this.content = content;
		this.onAction = onAction;
		this.onValue = onValue;
		this.changed = changed;
		this.mask = (byte) mask;
	}

	public ComposableCallWrapper2(String label, String content, Modifier modifier, HorizontalActionStyle onValue, Function0 onAction, int changed, int mask)
	{
		this.type = 2;
		this.label = label;
		this.content = content;
		this.modifier = modifier;
		this.onValue = onValue;
		this.onAction = onAction;
		this.changed = changed;
		this.mask = (byte) mask;
	}
}
