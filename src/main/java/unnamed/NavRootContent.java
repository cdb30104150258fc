/*
 * Composes a navigation host whose back stack, entry decorators, scene strategies and entry table
 * all come from values captured when the object is built; invoke receives a Composer and the
 * Compose change-flags int. The variant byte picks the body: 0 runs the audience table in content,
 * 1 and 2 throw, and any other value runs the video anchor table inline in invoke. Both tables
 * follow one pattern: remember a callback in a fixed slot order, wrap it in a composable lambda,
 * and register that lambda for a key class with a content key and metadata in an
 * EntryProviderScope. The built scope becomes the single entry-provider function that NavDisplay
 * receives, along with the back stack, a lifecycle-gated back callback, saveable-state and
 * ViewModel-store decorators and the three scene strategies. The fields are typed Object because
 * the two bodies cast some of them to different types.
 */
package unnamed;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.adaptive.navigation3.SupportingPaneSceneStrategy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecoratorKt;
import androidx.navigation3.runtime.EntryProviderScope;
import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavEntryDecorator;
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecoratorKt;
import androidx.navigation3.scene.DialogSceneStrategy;
import androidx.navigation3.scene.SceneStrategy;
import androidx.navigation3.ui.NavDisplayKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shared two-argument lambda: the audience root content (variant 0), two pane motion
 * callbacks (variants 1 and 2) and the video anchor root content (any other variant).
 */
public final class NavRootContent implements Function2 {
    /** Selects which body {@link #invoke} runs. */
    public final byte variant;
    /**
     * Cast to NavBackStack in both bodies and handed to NavDisplay as the stack it shows. In the
     * audience body it is also the remember key, compared by identity, for every callback built
     * there.
     */
    public final Object $backStack;
    /**
     * Second scene strategy in the list NavDisplay receives; both bodies cast it to
     * DialogSceneStrategy, so any other type fails on the first composition.
     */
    public final Object $dialogStrategy;
    /**
     * Third and last scene strategy in the list; cast to SceneMetadataProvider, the same type
     * whose Factory builds the metadata maps attached to each entry.
     */
    public final Object $metadataProvider;
    /**
     * Modifier applied by NavDisplay to the whole host; neither body reads it anywhere else.
     */
    public final Object $modifier;
    /**
     * Holds a BackStackNavigator for the video body and a Function1 for the audience body. In the
     * video body it keys almost every remembered callback, so handing in a new, unequal navigator
     * rebuilds those callbacks on the next recomposition.
     */
    public final Object $navState;
    /**
     * Despite its name, both bodies cast this value to AppDependencies and use it only as a
     * constructor argument and remember key for a few callbacks; no back handler is read from it.
     */
    public final Object $onBack;
    /**
     * Holds an AnchorViewModel for the video body, where it only feeds the first entry's callback,
     * and a Function1 for the audience body, where it is passed straight to the first entry's
     * content.
     */
    public final Object $paneState;
    /**
     * First scene strategy in the list NavDisplay receives; the video constructor supplies a
     * SupportingPaneSceneStrategy, the audience body only needs some SceneStrategy.
     */
    public final Object $primaryStrategy;

    /**
     * Builds the video anchor root. It fixes variant at 3, which matches no case label and
     * therefore reaches the default body. Its parameter order differs from the general
     * constructor: the navigator comes fourth and the back stack fifth here, the reverse there, so
     * a call site cannot swap one constructor for the other without reordering arguments.
     */
    public NavRootContent(SupportingPaneSceneStrategy supportingPaneSceneStrategy, DialogSceneStrategy dialogSceneStrategy, SceneMetadataProvider sceneMetadataProvider, BackStackNavigator navStateHolder, NavBackStack navBackStack, Modifier modifier, AppDependencies appDependencies, AnchorViewModel paneStateHolder) {
        // Any value other than 0, 1 or 2 would select the same body; 3 is the value this
        // constructor commits to.
        this.variant = 3;
        this.$primaryStrategy = supportingPaneSceneStrategy;
        this.$dialogStrategy = dialogSceneStrategy;
        this.$metadataProvider = sceneMetadataProvider;
        this.$navState = navStateHolder;
        this.$backStack = navBackStack;
        this.$modifier = modifier;
        // The AppDependencies argument is stored in the field the default body later casts back to
        // AppDependencies, so the field name and its content differ on purpose of the casts, not
        // the name.
        this.$onBack = appDependencies;
        this.$paneState = paneStateHolder;
    }

    /**
     * General form taking untyped values plus an explicit variant. Callers must supply values
     * matching the casts of the body the variant selects, or invoke throws ClassCastException on
     * its first execution; for variant 0 that means Function1 values in navState and paneState,
     * for other values a BackStackNavigator and an AnchorViewModel.
     */
    public NavRootContent(Object primaryStrategy, Object dialogStrategy, Object metadataProvider, Object backStack, Object modifier, Object onBack, Object navState, Object paneState, byte variant) {
        // No range check is made; every byte value is accepted, and values outside 0, 1 and 2 all
        // behave like the video constructor.
        this.variant = variant;
        this.$primaryStrategy = primaryStrategy;
        this.$dialogStrategy = dialogStrategy;
        this.$metadataProvider = metadataProvider;
        this.$backStack = backStack;
        this.$modifier = modifier;
        this.$onBack = onBack;
        this.$navState = navState;
        this.$paneState = paneState;
    }

    /**
     * Function2 entry point invoked by the Compose runtime: the first argument is the current
     * Composer and the second is the boxed change-flags int. Both composing bodies return Unit
     * whether they run or skip.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0, 1 and 2 are matched explicitly. Every other byte value, including the 3 set by
        // the first constructor, falls through to the video anchor root body.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.variant) {
            case 0:
                // The audience body lives in its own method to keep this switch small; it reads
                // the same fields but casts navState and paneState to Function1, unlike the
                // default body below.
                return content((Composer) obj, (Integer) obj2);
            case 1:
                throw new UnsupportedOperationException("PaneMotionKt.a");
            case 2:
                throw new UnsupportedOperationException("PaneMotionKt.i");
            // The video anchor body: it composes the same host shape as the audience body, with
            // its own 36 entries, all keyed on the navigator rather than on the back stack.
            default:
                {
                    // Every field is cast up front, so a wrongly typed capture fails here with
                    // ClassCastException before any composer call, leaving no group half-opened.
                    SceneStrategy primaryStrategy = (SceneStrategy) this.$primaryStrategy;
                    DialogSceneStrategy dialogStrategy = (DialogSceneStrategy) this.$dialogStrategy;
                    SceneMetadataProvider metadataProvider = (SceneMetadataProvider) this.$metadataProvider;
                    BackStackNavigator navStateHolder = (BackStackNavigator) this.$navState;
                    NavBackStack backStack = (NavBackStack) this.$backStack;
                    Modifier modifier = (Modifier) this.$modifier;
                    AppDependencies appDependencies = (AppDependencies) this.$onBack;
                    AnchorViewModel paneStateHolder = (AnchorViewModel) this.$paneState;
                    Composer composer = (Composer) obj;
                    // Unboxing the flags; a null second argument would throw NullPointerException
                    // at this point.
                    int flags = (Integer) obj2;
                    // Standard Compose skip check. The low two bits of flags describe whether this
                    // call's inputs may have changed; for flags 2 the first argument is false, so
                    // the composer may skip and the else branch calls skipToGroupEnd. For flags 3,
                    // 3 & 3 is 3, not 2, so the first argument is true and the body runs.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Tracing is opt-in; the start event here and the end event after
                        // NavDisplay are each guarded by the same check, so no trace work runs
                        // when no trace is being recorded.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(855101929, flags, -1, "live.group.video.nav.VideoAnchorGroupRoot.<anonymous> (VideoAnchorGroupRoot.kt:199)");
                        }
                        // The two remember-based decorators are created on every execution in the
                        // same order, which keeps their slots aligned. The saveable-state
                        // decorator gives each back-stack entry its own saved UI state, and the
                        // ViewModel-store decorator gives each entry its own ViewModel store tied
                        // to its presence on the stack.
                        List navEntryDecorators = ExtensionsKt.persistentListOf(new NavEntryDecorator[]{SaveableStateHolderNavEntryDecoratorKt.rememberSaveableStateHolderNavEntryDecorator(null, composer, 0, 1), ViewModelStoreNavEntryDecoratorKt.rememberViewModelStoreNavEntryDecorator(null, composer, 0, 1)});
                        // The strategies are listed in a fixed order, primary first, dialog
                        // second, metadata provider last; that list order is the order NavDisplay
                        // is given them in.
                        List list = CollectionsKt.listOf(new SceneStrategy[]{primaryStrategy, dialogStrategy, metadataProvider});
                        // Composer.changed compares with equals and records the new value in a
                        // slot, so it must run every time, in this position, to keep later slots
                        // aligned.
                        boolean changed = composer.changed(navStateHolder);
                        Object objRememberedValue = composer.rememberedValue();
                        // Usual remember idiom: the cached callback is reused unless the key
                        // changed or the slot is still empty on first composition; a new callback
                        // is then created and written back into the same slot.
                        if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                            // This remembered action becomes the NavDisplay back callback once
                            // wrapped by dropUnlessResumed below.
                            objRememberedValue = new NavStateAction(navStateHolder, (byte) 0);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        // Wraps the back action so it runs only while the surrounding lifecycle is
                        // at least resumed; back events arriving while the host is paused or
                        // stopped are dropped instead of changing the stack.
                        Function0 function0DropUnlessResumed = DropUnlessLifecycleKt.dropUnlessResumed(null, (Function0) objRememberedValue, composer, 0, 1);
                        // Opens a replace group around the whole entry table so its many
                        // remembered slots form one unit; it must stay paired with the
                        // endReplaceGroup after build, and the int is only a group key.
                        composer.startReplaceGroup(1414223963);
                        // A fresh scope is created on each execution; its fallback object handles
                        // any key class that has no provider registered below.
                        EntryProviderScope entryProviderScope = new EntryProviderScope(VideoEntryFallback.INSTANCE);
                        // Bitwise or, not logical or, so all three changed calls always run and
                        // each updates its own slot. For example, with only the AppDependencies
                        // changed the results are false, true and false, which gives true, and all
                        // three slots still record their current values.
                        boolean changed2 = composer.changed(navStateHolder) | composer.changed(appDependencies) | composer.changed(paneStateHolder);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (changed2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            // The first entry's main handler is the only video callback that
                            // depends on the AppDependencies and the AnchorViewModel as well as
                            // the navigator, which is why its key check above covers all three.
                            objRememberedValue2 = new PaneNavStateHandler(navStateHolder, appDependencies, paneStateHolder, (byte) 6);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        Function1 entryOneHandler = (Function1) objRememberedValue2;
                        boolean changed3 = composer.changed(navStateHolder);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (changed3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                            // Second handler for the same first entry; keyed on the navigator
                            // alone, so a new AppDependencies rebuilds the first handler but keeps
                            // this one.
                            objRememberedValue3 = new NavStateConsumer(navStateHolder, (byte) 3);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        Function1 entryOneSecondHandler = (Function1) objRememberedValue3;
                        // Calling getClass on a value is used here only as a null check: it throws
                        // NullPointerException if either handler is null and otherwise has no
                        // effect.
                        entryOneHandler.getClass();
                        entryOneSecondHandler.getClass();
                        // composableLambdaInstance creates a new composable lambda object on each
                        // execution rather than remembering one; the handlers it captures are the
                        // remembered ones, so their identity stays stable while their keys are
                        // unchanged.
                        ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(1874506101, true, new DualHandlerEntryContent(entryOneHandler, entryOneSecondHandler, (byte) 0));
                        VideoEntryOneContentKey entryOneContentKey = VideoEntryOneContentKey.INSTANCE;
                        EmptyTag emptyTag = EmptyTag.INSTANCE;
                        emptyTag.getClass();
                        // Registers content for the VideoNavKey class. The scope resolves a
                        // back-stack key by its class, so each key class is registered once here:
                        // every one of the 36 classes in this body is distinct.
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoNavKey.class), entryOneContentKey, new VideoEntryOneMetadata(emptyTag), composableLambdaInstance);
                        boolean changed4 = composer.changed(navStateHolder);
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (changed4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                            // Created only when the navigator changes or the slot is empty, like
                            // every NavStateAction below; the instances differ only in their byte
                            // argument.
                            objRememberedValue4 = new NavStateAction(navStateHolder, (byte) 7);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        Function0 entryTwoAction = (Function0) objRememberedValue4;
                        entryTwoAction.getClass();
                        // One factory reference is reused for all following metadata maps in this
                        // body.
                        SceneMetadataProvider.Factory sceneMetadataProviderFactory = SceneMetadataProvider.FACTORY;
                        // The null-and-31 form is the plain metadata call used by most entries;
                        // entries that need a text-colour value use the 29 form with a colours
                        // argument instead.
                        Map map = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        ComposableLambda composableLambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(791546873, true, new ComposeLambdaHolder2(entryTwoAction, (byte) 3));
                        VideoEntryTwoContentKey entryTwoContentKey = VideoEntryTwoContentKey.INSTANCE;
                        // Entries two, four, five and six share the same kind of content holder,
                        // ComposeLambdaHolder2, each with a different byte argument and its own
                        // remembered action.
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(CoverDialogHostData.class), entryTwoContentKey, new VideoEntryTwoMetadata(map), composableLambdaInstance2);
                        Map map1 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        // The getClass call on INSTANCE only forces the holder object to be
                        // loaded; the static content lambda read next is what gets registered,
                        // with no callback captured.
                        VideoEntryThreeContent.INSTANCE.getClass();
                        ComposableLambda composableLambda = VideoEntryThreeContent.content;
                        VideoEntryThreeContentKey entryThreeContentKey = VideoEntryThreeContentKey.INSTANCE;
                        // Entries with shared static content have no remember block, so they
                        // consume no slots; adding a callback to one of them would add a slot in
                        // the middle of the sequence.
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryThreeKey.class), entryThreeContentKey, new VideoEntryThreeMetadata(map1), composableLambda);
                        boolean changed5 = composer.changed(navStateHolder);
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (changed5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                            objRememberedValue5 = new NavStateAction(navStateHolder, (byte) 8);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        Function0 entryFourAction = (Function0) objRememberedValue5;
                        entryFourAction.getClass();
                        Map map2 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        ComposableLambda composableLambdaInstance3 = ComposableLambdaKt.composableLambdaInstance(342305759, true, new ComposeLambdaHolder2(entryFourAction, (byte) 22));
                        VideoEntryFourContentKey entryFourContentKey = VideoEntryFourContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoLiveChatRoute.class), entryFourContentKey, new VideoEntryFourMetadata(map2), composableLambdaInstance3);
                        boolean changed6 = composer.changed(navStateHolder);
                        Object objRememberedValue6 = composer.rememberedValue();
                        if (changed6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                            objRememberedValue6 = new NavStateAction(navStateHolder, (byte) 9);
                            composer.updateRememberedValue(objRememberedValue6);
                        }
                        // This one action is captured by two entries, the fifth and sixth below,
                        // so both keys call the same remembered callback.
                        Function0 entryFiveAction = (Function0) objRememberedValue6;
                        entryFiveAction.getClass();
                        Map map3 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        ComposableLambda composableLambdaInstance4 = ComposableLambdaKt.composableLambdaInstance(-1155895865, true, new ComposeLambdaHolder2(entryFiveAction, (byte) 12));
                        VideoEntryFiveContentKey entryFiveContentKey = VideoEntryFiveContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoImDialogItem.class), entryFiveContentKey, new VideoEntryFiveMetadata(map3), composableLambdaInstance4);
                        Map map4 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        // Same action as the previous entry, wrapped with a different byte, so the
                        // two keys render through different bodies of ComposeLambdaHolder2 while
                        // sharing one callback.
                        ComposableLambda composableLambdaInstance5 = ComposableLambdaKt.composableLambdaInstance(514352039, true, new ComposeLambdaHolder2(entryFiveAction, (byte) 16));
                        VideoEntrySixContentKey entrySixContentKey = VideoEntrySixContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoImDialogHost.class), entrySixContentKey, new VideoEntrySixMetadata(map4), composableLambdaInstance5);
                        boolean changed7 = composer.changed(navStateHolder);
                        Object objRememberedValue7 = composer.rememberedValue();
                        if (changed7 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                            objRememberedValue7 = new NavStateConsumer(navStateHolder, (byte) 4);
                            composer.updateRememberedValue(objRememberedValue7);
                        }
                        Function1 entrySevenHandler = (Function1) objRememberedValue7;
                        entrySevenHandler.getClass();
                        ExposureTextColors exposureTextColors = TextColorDefaults.standard;
                        // The 29 form passes the standard text colours; in this body entries
                        // seven, sixteen, twenty-two, thirty-one and thirty-six use it.
                        Map map5 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, exposureTextColors, 29);
                        // HandlerEntryContent is used for entries seven, eight and nine, each with
                        // its own remembered NavStateConsumer and a different byte argument.
                        ComposableLambda composableLambdaInstance6 = ComposableLambdaKt.composableLambdaInstance(-584556885, true, new HandlerEntryContent(entrySevenHandler, (byte) 11));
                        VideoEntrySevenContentKey entrySevenContentKey = VideoEntrySevenContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntrySevenKey.class), entrySevenContentKey, new VideoEntrySevenMetadata(map5), composableLambdaInstance6);
                        boolean changed8 = composer.changed(navStateHolder);
                        Object objRememberedValue8 = composer.rememberedValue();
                        if (changed8 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                            objRememberedValue8 = new NavStateConsumer(navStateHolder, (byte) 5);
                            composer.updateRememberedValue(objRememberedValue8);
                        }
                        Function1 entryEightHandler = (Function1) objRememberedValue8;
                        entryEightHandler.getClass();
                        Map map6 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        ComposableLambda composableLambdaInstance7 = ComposableLambdaKt.composableLambdaInstance(123207414, true, new HandlerEntryContent(entryEightHandler, (byte) 7));
                        VideoEntryEightContentKey entryEightContentKey = VideoEntryEightContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryEightKey.class), entryEightContentKey, new VideoEntryEightMetadata(map6), composableLambdaInstance7);
                        boolean changed9 = composer.changed(navStateHolder);
                        Object objRememberedValue9 = composer.rememberedValue();
                        if (changed9 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                            objRememberedValue9 = new NavStateConsumer(navStateHolder, (byte) 6);
                            composer.updateRememberedValue(objRememberedValue9);
                        }
                        Function1 entryNineHandler = (Function1) objRememberedValue9;
                        // Here the metadata map is built and null-checked before the handler; the
                        // order of these null checks has no effect on the slots, since no remember
                        // happens between them.
                        Map map7 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        map7.getClass();
                        entryNineHandler.getClass();
                        ComposableLambda composableLambdaInstance8 = ComposableLambdaKt.composableLambdaInstance(1758814245, true, new HandlerEntryContent(entryNineHandler, (byte) 2));
                        VideoEntryNineContentKey entryNineContentKey = VideoEntryNineContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryNineKey.class), entryNineContentKey, new VideoEntryNineMetadata(map7), composableLambdaInstance8);
                        boolean changed10 = composer.changed(navStateHolder);
                        Object objRememberedValue10 = composer.rememberedValue();
                        if (changed10 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                            objRememberedValue10 = new NavStateConsumer(navStateHolder, (byte) 7);
                            composer.updateRememberedValue(objRememberedValue10);
                        }
                        Function1 entryTenHandler = (Function1) objRememberedValue10;
                        Map map8 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        map8.getClass();
                        entryTenHandler.getClass();
                        // AddButtonContent wraps a single Function1; the same class serves entries
                        // ten, twenty-one and thirty with different byte arguments.
                        ComposableLambda composableLambdaInstance9 = ComposableLambdaKt.composableLambdaInstance(-461182017, true, new AddButtonContent(entryTenHandler, (byte) 13));
                        VideoEntryTenContentKey entryTenContentKey = VideoEntryTenContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(ViewStateError.class), entryTenContentKey, new VideoEntryTenMetadata(map8), composableLambdaInstance9);
                        boolean changed11 = composer.changed(navStateHolder);
                        Object objRememberedValue11 = composer.rememberedValue();
                        if (changed11 || objRememberedValue11 == Composer.Companion.getEmpty()) {
                            objRememberedValue11 = new NavStateAction(navStateHolder, (byte) 6);
                            composer.updateRememberedValue(objRememberedValue11);
                        }
                        Function0 entryElevenAction = (Function0) objRememberedValue11;
                        entryElevenAction.getClass();
                        Map map9 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        // ComposeLambdaHolder4 wraps a Function0 action; it is used for entries
                        // eleven, thirteen, twenty-five and twenty-nine.
                        ComposableLambda composableLambdaInstance10 = ComposableLambdaKt.composableLambdaInstance(-246017822, true, new ComposeLambdaHolder4(entryElevenAction, (byte) 1));
                        VideoEntryElevenContentKey entryElevenContentKey = VideoEntryElevenContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(SetWishDialogNavKey.class), entryElevenContentKey, new VideoEntryElevenMetadata(map9), composableLambdaInstance10);
                        Map map10 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        VideoEntryTwelveContent.INSTANCE.getClass();
                        ComposableLambda composableLambda2 = VideoEntryTwelveContent.content;
                        VideoEntryTwelveContentKey entryTwelveContentKey = VideoEntryTwelveContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryTwelveKey.class), entryTwelveContentKey, new VideoEntryTwelveMetadata(map10), composableLambda2);
                        boolean changed12 = composer.changed(navStateHolder);
                        Object objRememberedValue12 = composer.rememberedValue();
                        if (changed12 || objRememberedValue12 == Composer.Companion.getEmpty()) {
                            objRememberedValue12 = new NavStateAction(navStateHolder, (byte) 10);
                            composer.updateRememberedValue(objRememberedValue12);
                        }
                        Function0 entryThirteenAction = (Function0) objRememberedValue12;
                        entryThirteenAction.getClass();
                        Map map11 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        ComposableLambda composableLambdaInstance11 = ComposableLambdaKt.composableLambdaInstance(-436466542, true, new ComposeLambdaHolder4(entryThirteenAction, (byte) 3));
                        VideoEntryThirteenContentKey entryThirteenContentKey = VideoEntryThirteenContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(ShareNavKey.class), entryThirteenContentKey, new VideoEntryThirteenMetadata(map11), composableLambdaInstance11);
                        Map map12 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        VideoEntryFourteenContent.INSTANCE.getClass();
                        ComposableLambda composableLambda3 = VideoEntryFourteenContent.content;
                        VideoEntryFourteenContentKey entryFourteenContentKey = VideoEntryFourteenContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryFourteenKey.class), entryFourteenContentKey, new VideoEntryFourteenMetadata(map12), composableLambda3);
                        boolean changed13 = composer.changed(navStateHolder);
                        Object objRememberedValue13 = composer.rememberedValue();
                        if (changed13 || objRememberedValue13 == Composer.Companion.getEmpty()) {
                            // The only two-argument callback in this body; it is cast to Function2
                            // below and passed to ContentRenderer, so its type must stay a
                            // Function2.
                            objRememberedValue13 = new NavStateBiConsumer(navStateHolder, (byte) 8);
                            composer.updateRememberedValue(objRememberedValue13);
                        }
                        Function2 entryFifteenHandler = (Function2) objRememberedValue13;
                        entryFifteenHandler.getClass();
                        Map map13 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        ComposableLambda composableLambdaInstance12 = ComposableLambdaKt.composableLambdaInstance(-2008925482, true, new ContentRenderer(entryFifteenHandler, (byte) 2));
                        VideoEntryFifteenContentKey entryFifteenContentKey = VideoEntryFifteenContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoNavKeySerializerA.class), entryFifteenContentKey, new VideoEntryFifteenMetadata(map13), composableLambdaInstance12);
                        boolean changed14 = composer.changed(navStateHolder);
                        Object objRememberedValue14 = composer.rememberedValue();
                        if (changed14 || objRememberedValue14 == Composer.Companion.getEmpty()) {
                            objRememberedValue14 = new NavStateAction(navStateHolder, (byte) 11);
                            composer.updateRememberedValue(objRememberedValue14);
                        }
                        // Entry sixteen needs three callbacks, each remembered in its own slot in
                        // this fixed order: first action, second action, then the handler.
                        Function0 entrySixteenFirstAction = (Function0) objRememberedValue14;
                        boolean changed15 = composer.changed(navStateHolder);
                        Object objRememberedValue15 = composer.rememberedValue();
                        if (changed15 || objRememberedValue15 == Composer.Companion.getEmpty()) {
                            objRememberedValue15 = new NavStateAction(navStateHolder, (byte) 12);
                            composer.updateRememberedValue(objRememberedValue15);
                        }
                        Function0 entrySixteenSecondAction = (Function0) objRememberedValue15;
                        boolean changed16 = composer.changed(navStateHolder);
                        Object objRememberedValue16 = composer.rememberedValue();
                        if (changed16 || objRememberedValue16 == Composer.Companion.getEmpty()) {
                            objRememberedValue16 = new NavStateConsumer(navStateHolder, (byte) 8);
                            composer.updateRememberedValue(objRememberedValue16);
                        }
                        Function1 entrySixteenHandler = (Function1) objRememberedValue16;
                        entrySixteenFirstAction.getClass();
                        entrySixteenSecondAction.getClass();
                        entrySixteenHandler.getClass();
                        Map map14 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, exposureTextColors, 29);
                        // Argument order differs from the remember order: the second action is
                        // passed first and the first action second, so swapping the remember
                        // blocks or the arguments changes which callback each position receives.
                        ComposableLambda composableLambdaInstance13 = ComposableLambdaKt.composableLambdaInstance(1126662169, true, new ComposeLambdaHolder5(entrySixteenSecondAction, entrySixteenFirstAction, entrySixteenHandler, (byte) 1));
                        VideoEntrySixteenContentKey entrySixteenContentKey = VideoEntrySixteenContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntrySixteenKey.class), entrySixteenContentKey, new VideoEntrySixteenMetadata(map14), composableLambdaInstance13);
                        // The seventeenth entry gets its metadata from DialogSceneStrategy instead
                        // of the factory, which marks it for the dialog strategy in the list; it
                        // is the only video entry marked this way.
                        Map<String, Object> mapDialog = DialogSceneStrategy.Companion.dialog(new DialogProperties(true, true, false));
                        VideoEntrySeventeenContent.INSTANCE.getClass();
                        ComposableLambda composableLambda4 = VideoEntrySeventeenContent.content;
                        VideoEntrySeventeenContentKey entrySeventeenContentKey = VideoEntrySeventeenContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntrySeventeenKey.class), entrySeventeenContentKey, new VideoEntrySeventeenMetadata(mapDialog), composableLambda4);
                        boolean changed17 = composer.changed(navStateHolder);
                        Object objRememberedValue17 = composer.rememberedValue();
                        if (changed17 || objRememberedValue17 == Composer.Companion.getEmpty()) {
                            objRememberedValue17 = new NavStateAction(navStateHolder, (byte) 13);
                            composer.updateRememberedValue(objRememberedValue17);
                        }
                        Function0 entryEighteenAction = (Function0) objRememberedValue17;
                        Map map16 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        map16.getClass();
                        entryEighteenAction.getClass();
                        // Same holder class as entries two and four, with a different byte and the
                        // action remembered just above.
                        ComposableLambda composableLambdaInstance14 = ComposableLambdaKt.composableLambdaInstance(1307162940, true, new ComposeLambdaHolder2(entryEighteenAction, (byte) 26));
                        VideoEntryEighteenContentKey entryEighteenContentKey = VideoEntryEighteenContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(SetPayRoom.class), entryEighteenContentKey, new VideoEntryEighteenMetadata(map16), composableLambdaInstance14);
                        boolean changed18 = composer.changed(navStateHolder);
                        Object objRememberedValue18 = composer.rememberedValue();
                        if (changed18 || objRememberedValue18 == Composer.Companion.getEmpty()) {
                            objRememberedValue18 = new NavStateConsumer(navStateHolder, (byte) 9);
                            composer.updateRememberedValue(objRememberedValue18);
                        }
                        Function1 entryNineteenHandler = (Function1) objRememberedValue18;
                        Map map17 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        map17.getClass();
                        entryNineteenHandler.getClass();
                        // ActionEntryContent is used only for entry nineteen in this body.
                        ComposableLambda composableLambdaInstance15 = ComposableLambdaKt.composableLambdaInstance(-617104058, true, new ActionEntryContent(entryNineteenHandler, (byte) 12));
                        VideoEntryNineteenContentKey entryNineteenContentKey = VideoEntryNineteenContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryNineteenKey.class), entryNineteenContentKey, new VideoEntryNineteenMetadata(map17), composableLambdaInstance15);
                        Map map18 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        VideoEntryTwentyContent.INSTANCE.getClass();
                        ComposableLambda composableLambda5 = VideoEntryTwentyContent.content;
                        VideoEntryTwentyContentKey entryTwentyContentKey = VideoEntryTwentyContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryTwentyKey.class), entryTwentyContentKey, new VideoEntryTwentyMetadata(map18), composableLambda5);
                        boolean changed19 = composer.changed(navStateHolder);
                        Object objRememberedValue19 = composer.rememberedValue();
                        if (changed19 || objRememberedValue19 == Composer.Companion.getEmpty()) {
                            objRememberedValue19 = new NavStateConsumer(navStateHolder, (byte) 10);
                            composer.updateRememberedValue(objRememberedValue19);
                        }
                        Function1 entryTwentyOneHandler = (Function1) objRememberedValue19;
                        entryTwentyOneHandler.getClass();
                        Map map19 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        ComposableLambda composableLambdaInstance16 = ComposableLambdaKt.composableLambdaInstance(-574562965, true, new AddButtonContent(entryTwentyOneHandler, (byte) 20));
                        VideoEntryTwentyOneContentKey entryTwentyOneContentKey = VideoEntryTwentyOneContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryTwentyOneKey.class), entryTwentyOneContentKey, new VideoEntryTwentyOneMetadata(map19), composableLambdaInstance16);
                        boolean changed20 = composer.changed(navStateHolder);
                        Object objRememberedValue20 = composer.rememberedValue();
                        if (changed20 || objRememberedValue20 == Composer.Companion.getEmpty()) {
                            // The NavStateAction byte values in this body run from 0 to 13 and
                            // none repeats, so each remembered action is a separately built
                            // instance.
                            objRememberedValue20 = new NavStateAction(navStateHolder, (byte) 1);
                            composer.updateRememberedValue(objRememberedValue20);
                        }
                        Function0 entryTwentyTwoAction = (Function0) objRememberedValue20;
                        entryTwentyTwoAction.getClass();
                        // Standard text colours again, shared by the same local reference as entry
                        // seven.
                        Map map20 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, exposureTextColors, 29);
                        ComposableLambda composableLambdaInstance17 = ComposableLambdaKt.composableLambdaInstance(1239733327, true, new ComposeLambdaHolder2(entryTwentyTwoAction, (byte) 7));
                        VideoEntryTwentyTwoContentKey entryTwentyTwoContentKey = VideoEntryTwentyTwoContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoGalleryRoute.class), entryTwentyTwoContentKey, new VideoEntryTwentyTwoMetadata(map20), composableLambdaInstance17);
                        Map map21 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        VideoEntryTwentyThreeContent.INSTANCE.getClass();
                        ComposableLambda composableLambda6 = VideoEntryTwentyThreeContent.content;
                        VideoEntryTwentyThreeContentKey entryTwentyThreeContentKey = VideoEntryTwentyThreeContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryTwentyThreeKey.class), entryTwentyThreeContentKey, new VideoEntryTwentyThreeMetadata(map21), composableLambda6);
                        Map map22 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        map22.getClass();
                        VideoEntryTwentyFourContent.INSTANCE.getClass();
                        ComposableLambda composableLambda7 = VideoEntryTwentyFourContent.content;
                        VideoEntryTwentyFourContentKey entryTwentyFourContentKey = VideoEntryTwentyFourContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryTwentyFourKey.class), entryTwentyFourContentKey, new VideoEntryTwentyFourMetadata(map22), composableLambda7);
                        boolean changed21 = composer.changed(navStateHolder);
                        Object objRememberedValue21 = composer.rememberedValue();
                        if (changed21 || objRememberedValue21 == Composer.Companion.getEmpty()) {
                            objRememberedValue21 = new NavStateAction(navStateHolder, (byte) 2);
                            composer.updateRememberedValue(objRememberedValue21);
                        }
                        Function0 entryTwentyFiveAction = (Function0) objRememberedValue21;
                        entryTwentyFiveAction.getClass();
                        Map map23 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        ComposableLambda composableLambdaInstance18 = ComposableLambdaKt.composableLambdaInstance(1884466460, true, new ComposeLambdaHolder4(entryTwentyFiveAction, (byte) 10));
                        VideoEntryTwentyFiveContentKey entryTwentyFiveContentKey = VideoEntryTwentyFiveContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(UserOperationDialog.class), entryTwentyFiveContentKey, new VideoEntryTwentyFiveMetadata(map23), composableLambdaInstance18);
                        boolean changed22 = composer.changed(navStateHolder);
                        Object objRememberedValue22 = composer.rememberedValue();
                        if (changed22 || objRememberedValue22 == Composer.Companion.getEmpty()) {
                            // Entry twenty-six takes two NavStateConsumer handlers, created in
                            // this order and passed to DualHandlerEntryContent in the same order,
                            // unlike entry sixteen.
                            objRememberedValue22 = new NavStateConsumer(navStateHolder, (byte) 0);
                            composer.updateRememberedValue(objRememberedValue22);
                        }
                        Function1 entryTwentySixHandler = (Function1) objRememberedValue22;
                        boolean changed23 = composer.changed(navStateHolder);
                        Object objRememberedValue23 = composer.rememberedValue();
                        if (changed23 || objRememberedValue23 == Composer.Companion.getEmpty()) {
                            objRememberedValue23 = new NavStateConsumer(navStateHolder, (byte) 1);
                            composer.updateRememberedValue(objRememberedValue23);
                        }
                        Function1 entryTwentySixSecondHandler = (Function1) objRememberedValue23;
                        Map map24 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        map24.getClass();
                        entryTwentySixHandler.getClass();
                        entryTwentySixSecondHandler.getClass();
                        // Same content class as the first entry, with byte 1 instead of 0.
                        ComposableLambda composableLambdaInstance19 = ComposableLambdaKt.composableLambdaInstance(-69770835, true, new DualHandlerEntryContent(entryTwentySixHandler, entryTwentySixSecondHandler, (byte) 1));
                        VideoEntryTwentySixContentKey entryTwentySixContentKey = VideoEntryTwentySixContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryTwentySixKey.class), entryTwentySixContentKey, new VideoEntryTwentySixMetadata(map24), composableLambdaInstance19);
                        Map map25 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        map25.getClass();
                        VideoEntryTwentySevenContent.INSTANCE.getClass();
                        ComposableLambda composableLambda8 = VideoEntryTwentySevenContent.content;
                        VideoEntryTwentySevenContentKey entryTwentySevenContentKey = VideoEntryTwentySevenContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryTwentySevenKey.class), entryTwentySevenContentKey, new VideoEntryTwentySevenMetadata(map25), composableLambda8);
                        Map map26 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        map26.getClass();
                        VideoEntryTwentyEightContent.INSTANCE.getClass();
                        ComposableLambda composableLambda9 = VideoEntryTwentyEightContent.content;
                        VideoEntryTwentyEightContentKey entryTwentyEightContentKey = VideoEntryTwentyEightContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryTwentyEightKey.class), entryTwentyEightContentKey, new VideoEntryTwentyEightMetadata(map26), composableLambda9);
                        boolean changed24 = composer.changed(navStateHolder);
                        Object objRememberedValue24 = composer.rememberedValue();
                        if (changed24 || objRememberedValue24 == Composer.Companion.getEmpty()) {
                            objRememberedValue24 = new NavStateAction(navStateHolder, (byte) 3);
                            composer.updateRememberedValue(objRememberedValue24);
                        }
                        Function0 entryTwentyNineAction = (Function0) objRememberedValue24;
                        entryTwentyNineAction.getClass();
                        // The tintable defaults are read once here and reused by entries
                        // twenty-nine and thirty.
                        ExposureTextColors tintableTextColors = TextColorDefaults.tintable;
                        // The tintable colours are combined with a fixed colour constant through
                        // withColor, and the result is passed through the 29 form; entry thirty
                        // builds an identical value separately.
                        Map map27 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, ExposureTextColors.withColor(tintableTextColors, ColorKt.Color(4279371569L)), 29);
                        ComposableLambda composableLambdaInstance20 = ComposableLambdaKt.composableLambdaInstance(1790521890, true, new ComposeLambdaHolder4(entryTwentyNineAction, (byte) 13));
                        VideoEntryTwentyNineContentKey entryTwentyNineContentKey = VideoEntryTwentyNineContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(ViewStateClose.class), entryTwentyNineContentKey, new VideoEntryTwentyNineMetadata(map27), composableLambdaInstance20);
                        boolean changed25 = composer.changed(navStateHolder);
                        Object objRememberedValue25 = composer.rememberedValue();
                        if (changed25 || objRememberedValue25 == Composer.Companion.getEmpty()) {
                            objRememberedValue25 = new NavStateConsumer(navStateHolder, (byte) 2);
                            composer.updateRememberedValue(objRememberedValue25);
                        }
                        Function1 entryThirtyHandler = (Function1) objRememberedValue25;
                        entryThirtyHandler.getClass();
                        // A second withColor call with the same inputs, so this entry gets its own
                        // colours value rather than sharing the previous one.
                        Map map28 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, ExposureTextColors.withColor(tintableTextColors, ColorKt.Color(4279371569L)), 29);
                        ComposableLambda composableLambdaInstance21 = ComposableLambdaKt.composableLambdaInstance(150764678, true, new AddButtonContent(entryThirtyHandler, (byte) 25));
                        VideoEntryThirtyContentKey entryThirtyContentKey = VideoEntryThirtyContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryThirtyKey.class), entryThirtyContentKey, new VideoEntryThirtyMetadata(map28), composableLambdaInstance21);
                        boolean changed26 = composer.changed(navStateHolder);
                        Object objRememberedValue26 = composer.rememberedValue();
                        if (changed26 || objRememberedValue26 == Composer.Companion.getEmpty()) {
                            objRememberedValue26 = new NavStateAction(navStateHolder, (byte) 4);
                            composer.updateRememberedValue(objRememberedValue26);
                        }
                        Function0 entryThirtyOneAction = (Function0) objRememberedValue26;
                        entryThirtyOneAction.getClass();
                        Map map29 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, exposureTextColors, 29);
                        ComposableLambda composableLambdaInstance22 = ComposableLambdaKt.composableLambdaInstance(1587263076, true, new ComposeLambdaHolder2(entryThirtyOneAction, (byte) 27));
                        VideoEntryThirtyOneContentKey entryThirtyOneContentKey = VideoEntryThirtyOneContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(SetPlaybillNavKey.class), entryThirtyOneContentKey, new VideoEntryThirtyOneMetadata(map29), composableLambdaInstance22);
                        Map map30 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        map30.getClass();
                        VideoEntryThirtyTwoContent.INSTANCE.getClass();
                        ComposableLambda composableLambda10 = VideoEntryThirtyTwoContent.content;
                        VideoEntryThirtyTwoContentKey entryThirtyTwoContentKey = VideoEntryThirtyTwoContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryThirtyTwoKey.class), entryThirtyTwoContentKey, new VideoEntryThirtyTwoMetadata(map30), composableLambda10);
                        boolean changed27 = composer.changed(navStateHolder);
                        Object objRememberedValue27 = composer.rememberedValue();
                        if (changed27 || objRememberedValue27 == Composer.Companion.getEmpty()) {
                            objRememberedValue27 = new NavStateAction(navStateHolder, (byte) 5);
                            composer.updateRememberedValue(objRememberedValue27);
                        }
                        Function0 entryThirtyThreeAction = (Function0) objRememberedValue27;
                        Map map31 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        map31.getClass();
                        entryThirtyThreeAction.getClass();
                        ComposableLambda composableLambdaInstance23 = ComposableLambdaKt.composableLambdaInstance(1366184032, true, new ComposeLambdaHolder2(entryThirtyThreeAction, (byte) 20));
                        VideoEntryThirtyThreeContentKey entryThirtyThreeContentKey = VideoEntryThirtyThreeContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(LinkingDialogData.class), entryThirtyThreeContentKey, new VideoEntryThirtyThreeMetadata(map31), composableLambdaInstance23);
                        Map map32 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        VideoEntryThirtyFourContent.INSTANCE.getClass();
                        ComposableLambda composableLambda11 = VideoEntryThirtyFourContent.content;
                        VideoEntryThirtyFourContentKey entryThirtyFourContentKey = VideoEntryThirtyFourContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryThirtyFourKey.class), entryThirtyFourContentKey, new VideoEntryThirtyFourMetadata(map32), composableLambda11);
                        Map map33 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
                        // Entry thirty-five reuses the holder object of entry thirty-four, reading
                        // its second static lambda, so no separate INSTANCE access is needed here.
                        ComposableLambda composableLambda12 = VideoEntryThirtyFourContent.followingContent;
                        VideoEntryThirtyFiveContentKey entryThirtyFiveContentKey = VideoEntryThirtyFiveContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryThirtyFiveKey.class), entryThirtyFiveContentKey, new VideoEntryThirtyFiveMetadata(map33), composableLambda12);
                        // Reads the factory through the static field rather than the local, but it
                        // is the same object used for every other map in this body.
                        Map map34 = SceneMetadataProvider.Factory.metadata(SceneMetadataProvider.FACTORY, exposureTextColors, 29);
                        VideoEntryThirtySixContent.INSTANCE.getClass();
                        ComposableLambda composableLambda13 = VideoEntryThirtySixContent.content;
                        VideoEntryThirtySixContentKey entryThirtySixContentKey = VideoEntryThirtySixContentKey.INSTANCE;
                        entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(VideoEntryThirtySixKey.class), entryThirtySixContentKey, new VideoEntryThirtySixMetadata(map34), composableLambda13);
                        // Turns all registrations into one function from a back-stack key to an
                        // entry; registrations made after this call would not be seen.
                        Function1 entryProvider = entryProviderScope.build();
                        // Closes the replace group opened before the scope was created; it must
                        // come after build and before NavDisplay so the display's own groups are
                        // not inside it.
                        composer.endReplaceGroup();
                        // The last int is a bit mask for defaulted parameters; the null arguments
                        // stand for the parameters this call leaves at their defaults, while the
                        // back stack, modifier, gated back callback, decorators, strategy list and
                        // entry provider are supplied.
                        NavDisplayKt.NavDisplay(backStack, modifier, null, function0DropUnlessResumed, navEntryDecorators, list, null, null, null, null, null, null, entryProvider, composer, 0, 0, 4036);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Taken when the skip check allows skipping; the composer keeps the
                        // previous output of this group and none of the remembered slots above are
                        // read or written.
                        composer.skipToGroupEnd();
                    }
                    // Function2 requires a return value; both paths of this body end here with
                    // Unit.
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Audience root body. It has the same shape as the video body but casts navState and paneState
     * to Function1, keys most callbacks on the back stack by identity, and registers 26 entries.
     * Taking the unboxed flags keeps the switch in invoke short.
     */
    private final Object content(Composer composer, int i) {
        SceneStrategy primaryStrategy = (SceneStrategy) this.$primaryStrategy;
        DialogSceneStrategy dialogStrategy = (DialogSceneStrategy) this.$dialogStrategy;
        SceneMetadataProvider metadataProvider = (SceneMetadataProvider) this.$metadataProvider;
        NavBackStack backStack = (NavBackStack) this.$backStack;
        Modifier modifier = (Modifier) this.$modifier;
        AppDependencies appDependencies = (AppDependencies) this.$onBack;
        // The Function1 in navState is only a remember key and argument for the fifth entry's
        // callback in this body.
        Function1 navStateCallback = (Function1) this.$navState;
        // The Function1 in paneState goes directly to the first entry's content without being
        // wrapped in a remembered callback.
        Function1 paneStateCallback = (Function1) this.$paneState;
        // Same skip check as the video body: for flags 2 the composer may skip; for 0 or 3 the
        // body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(156722358, i, -1, "live.user.nav.AudienceGroupRoot.<anonymous> (AudienceGroupRoot.kt:155)");
            }
            // Same two decorators as the video body, created in the same order, so both bodies
            // give each entry its own saved state and ViewModel store.
            List navEntryDecorators = ExtensionsKt.persistentListOf(new NavEntryDecorator[]{SaveableStateHolderNavEntryDecoratorKt.rememberSaveableStateHolderNavEntryDecorator(null, composer, 0, 1), ViewModelStoreNavEntryDecoratorKt.rememberViewModelStoreNavEntryDecorator(null, composer, 0, 1)});
            List list = CollectionsKt.listOf(new SceneStrategy[]{primaryStrategy, dialogStrategy, metadataProvider});
            // changedInstance compares by reference, so a different NavBackStack object rebuilds
            // the callback even if it holds equal content; the video body instead compares its
            // navigator with equals.
            boolean changedInstance = composer.changedInstance(backStack);
            Object objRememberedValue = composer.rememberedValue();
            if (changedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                // Remembered back action for NavDisplay, gated by dropUnlessResumed exactly as in
                // the video body.
                objRememberedValue = new NavBackStackUpdater(backStack, (byte) 4);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0DropUnlessResumed = DropUnlessLifecycleKt.dropUnlessResumed(null, (Function0) objRememberedValue, composer, 0, 1);
            // Replace group around the audience table, paired with endReplaceGroup after build;
            // its int is a separate group key from the video body's.
            composer.startReplaceGroup(286351817);
            // The audience fallback object handles any key class with no provider registered
            // below.
            EntryProviderScope entryProviderScope = new EntryProviderScope(AudienceEntryFallback.INSTANCE);
            // Unlike every other entry, the first one uses rememberComposableLambda, which keeps
            // the same lambda object across recompositions and takes a remembered slot of its own
            // ahead of all following callback slots.
            ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1964666229, true, new AddButtonContent(paneStateCallback, (byte) 5), composer, 54);
            AudienceKeyObject audienceKeyObject = AudienceKeyObject.INSTANCE;
            EmptyTag emptyTag = EmptyTag.INSTANCE;
            emptyTag.getClass();
            // Registers the Home key with the same empty-tag metadata wrapper style as the first
            // video entry.
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceNavKey.Home.class), audienceKeyObject, new AudienceGroupMetadata(emptyTag), composableLambdaRememberComposableLambda);
            boolean changedInstance2 = composer.changedInstance(backStack);
            Object objRememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new NavBackStackUpdater(backStack, (byte) 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 entryTwoAction = (Function0) objRememberedValue2;
            entryTwoAction.getClass();
            SceneMetadataProvider.Factory sceneMetadataProviderFactory = SceneMetadataProvider.FACTORY;
            // Same null-and-31 form as the video body for plain entries.
            Map map = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(1572368141, true, new ComposeLambdaHolder2(entryTwoAction, (byte) 23));
            AudienceEntryTwoContentKey entryTwoContentKey = AudienceEntryTwoContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(UserLiveChatData.class), entryTwoContentKey, new AudienceEntryTwoMetadata(map), composableLambdaInstance);
            boolean changedInstance3 = composer.changedInstance(backStack);
            Object objRememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new NavBackStackUpdater(backStack, (byte) 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 entryThreeAction = (Function0) objRememberedValue3;
            entryThreeAction.getClass();
            Map map2 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            ComposableLambda composableLambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(723493081, true, new ComposeLambdaHolder2(entryThreeAction, (byte) 13));
            AudienceEntryThreeContentKey entryThreeContentKey = AudienceEntryThreeContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(UserImDialogItem.class), entryThreeContentKey, new AudienceEntryThreeMetadata(map2), composableLambdaInstance2);
            Map map3 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            // Entries three and four share this one remembered action, as the video body's fifth
            // and sixth entries do, but render through different ComposeLambdaHolder2 bytes.
            ComposableLambda composableLambdaInstance3 = ComposableLambdaKt.composableLambdaInstance(-1015974215, true, new ComposeLambdaHolder2(entryThreeAction, (byte) 17));
            AudienceEntryFourContentKey entryFourContentKey = AudienceEntryFourContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntryFourKey.class), entryFourContentKey, new AudienceEntryFourMetadata(map3), composableLambdaInstance3);
            // Bitwise or again, so all three changed calls run and update their slots. The
            // AppDependencies and the Function1 are compared with equals, the back stack by
            // identity.
            boolean changedInstance4 = composer.changedInstance(backStack) | composer.changed((Object) appDependencies) | composer.changed((Object) navStateCallback);
            Object objRememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                // The fifth entry's handler is the only audience callback that depends on the
                // navState function, so a new function passed in rebuilds only this one.
                objRememberedValue4 = new BackStackPopAction(backStack, appDependencies, navStateCallback, (byte) 0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 entryFiveHandler = (Function1) objRememberedValue4;
            entryFiveHandler.getClass();
            ExposureTextColors exposureTextColors = TextColorDefaults.standard;
            Map map4 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, exposureTextColors, 29);
            ComposableLambda composableLambdaInstance4 = ComposableLambdaKt.composableLambdaInstance(-151029645, true, new HandlerEntryContent(entryFiveHandler, (byte) 12));
            AudienceEntryFiveContentKey entryFiveContentKey = AudienceEntryFiveContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntryFiveKey.class), entryFiveContentKey, new AudienceEntryFiveMetadata(map4), composableLambdaInstance4);
            // Keyed on the back stack and the AppDependencies; a new AppDependencies rebuilds this
            // handler and the fifth entry's handler, leaving the rest cached.
            boolean changedInstance5 = composer.changedInstance(backStack) | composer.changed((Object) appDependencies);
            Object objRememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                objRememberedValue5 = new NavEventHandler(backStack, appDependencies, (byte) 0);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function1 entrySixHandler = (Function1) objRememberedValue5;
            entrySixHandler.getClass();
            Map map5 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            ComposableLambda composableLambdaInstance5 = ComposableLambdaKt.composableLambdaInstance(-1318123512, true, new AddButtonContent(entrySixHandler, (byte) 7));
            AudienceEntrySixContentKey entrySixContentKey = AudienceEntrySixContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntrySixKey.class), entrySixContentKey, new AudienceEntrySixMetadata(map5), composableLambdaInstance5);
            boolean changedInstance6 = composer.changedInstance(backStack);
            Object objRememberedValue6 = composer.rememberedValue();
            if (changedInstance6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                // BackStackPushAction instances are built with bytes 0 to 5, each once, and all
                // take the back stack as their only captured value.
                objRememberedValue6 = new BackStackPushAction(backStack, (byte) 1);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Function1 entrySevenHandler = (Function1) objRememberedValue6;
            entrySevenHandler.getClass();
            Map map6 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            ComposableLambda composableLambdaInstance6 = ComposableLambdaKt.composableLambdaInstance(-1414122999, true, new HandlerEntryContent(entrySevenHandler, (byte) 8));
            AudienceEntrySevenContentKey entrySevenContentKey = AudienceEntrySevenContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntrySevenKey.class), entrySevenContentKey, new AudienceEntrySevenMetadata(map6), composableLambdaInstance6);
            boolean changedInstance7 = composer.changedInstance(backStack);
            Object objRememberedValue7 = composer.rememberedValue();
            if (changedInstance7 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                objRememberedValue7 = new BackStackPushAction(backStack, (byte) 2);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Function1 entryEightHandler = (Function1) objRememberedValue7;
            entryEightHandler.getClass();
            Map map7 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            ComposableLambda composableLambdaInstance7 = ComposableLambdaKt.composableLambdaInstance(-2031219357, true, new HandlerEntryContent(entryEightHandler, (byte) 3));
            AudienceEntryEightContentKey entryEightContentKey = AudienceEntryEightContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntryEightKey.class), entryEightContentKey, new AudienceEntryEightMetadata(map7), composableLambdaInstance7);
            boolean changedInstance8 = composer.changedInstance(backStack);
            Object objRememberedValue8 = composer.rememberedValue();
            if (changedInstance8 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                objRememberedValue8 = new BackStackPushAction(backStack, (byte) 3);
                composer.updateRememberedValue(objRememberedValue8);
            }
            Function1 entryNineHandler = (Function1) objRememberedValue8;
            entryNineHandler.getClass();
            Map map8 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            ComposableLambda composableLambdaInstance8 = ComposableLambdaKt.composableLambdaInstance(794135361, true, new AddButtonContent(entryNineHandler, (byte) 14));
            AudienceEntryNineContentKey entryNineContentKey = AudienceEntryNineContentKey.INSTANCE;
            // The HourRank key gets AddButtonContent with its own byte; that content class also
            // serves entries six, seventeen and the fan-club entry.
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceNavKey.HourRank.class), entryNineContentKey, new AudienceEntryNineMetadata(map8), composableLambdaInstance8);
            boolean changedInstance9 = composer.changedInstance(backStack);
            Object objRememberedValue9 = composer.rememberedValue();
            if (changedInstance9 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                objRememberedValue9 = new NavBackStackUpdater(backStack, (byte) 3);
                composer.updateRememberedValue(objRememberedValue9);
            }
            Function0 entryTenAction = (Function0) objRememberedValue9;
            entryTenAction.getClass();
            Map map9 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            ComposableLambda composableLambdaInstance9 = ComposableLambdaKt.composableLambdaInstance(1572937252, true, new ComposeLambdaHolder4(entryTenAction, (byte) 4));
            AudienceEntryTenContentKey entryTenContentKey = AudienceEntryTenContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceNavKey.Share.class), entryTenContentKey, new AudienceEntryTenMetadata(map9), composableLambdaInstance9);
            Map map10 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            AudienceEntryElevenContent.INSTANCE.getClass();
            ComposableLambda composableLambda = AudienceEntryElevenContent.content;
            AudienceEntryElevenContentKey entryElevenContentKey = AudienceEntryElevenContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntryElevenKey.class), entryElevenContentKey, new AudienceEntryElevenMetadata(map10), composableLambda);
            boolean changedInstance10 = composer.changedInstance(backStack);
            Object objRememberedValue10 = composer.rememberedValue();
            if (changedInstance10 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                // The one two-argument callback in the audience body, passed to ContentRenderer as
                // in the video body's fifteenth entry.
                objRememberedValue10 = new BackStackReplaceAction(backStack, (byte) 0);
                composer.updateRememberedValue(objRememberedValue10);
            }
            Function2 entryTwelveHandler = (Function2) objRememberedValue10;
            entryTwelveHandler.getClass();
            Map map11 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            ComposableLambda composableLambdaInstance10 = ComposableLambdaKt.composableLambdaInstance(1997795588, true, new ContentRenderer(entryTwelveHandler, (byte) 3));
            AudienceEntryTwelveContentKey entryTwelveContentKey = AudienceEntryTwelveContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceNavKey.GamesList.class), entryTwelveContentKey, new AudienceEntryTwelveMetadata(map11), composableLambdaInstance10);
            boolean changedInstance11 = composer.changedInstance(backStack);
            Object objRememberedValue11 = composer.rememberedValue();
            if (changedInstance11 || objRememberedValue11 == Composer.Companion.getEmpty()) {
                objRememberedValue11 = new NavBackStackUpdater(backStack, (byte) 5);
                composer.updateRememberedValue(objRememberedValue11);
            }
            // Entry thirteen needs three callbacks, remembered in this fixed order: first action,
            // second action, then the handler.
            Function0 entryThirteenFirstAction = (Function0) objRememberedValue11;
            boolean changedInstance12 = composer.changedInstance(backStack);
            Object objRememberedValue12 = composer.rememberedValue();
            if (changedInstance12 || objRememberedValue12 == Composer.Companion.getEmpty()) {
                objRememberedValue12 = new NavBackStackUpdater(backStack, (byte) 6);
                composer.updateRememberedValue(objRememberedValue12);
            }
            Function0 entryThirteenSecondAction = (Function0) objRememberedValue12;
            boolean changedInstance13 = composer.changedInstance(backStack);
            Object objRememberedValue13 = composer.rememberedValue();
            if (changedInstance13 || objRememberedValue13 == Composer.Companion.getEmpty()) {
                objRememberedValue13 = new BackStackPushAction(backStack, (byte) 4);
                composer.updateRememberedValue(objRememberedValue13);
            }
            Function1 entryThirteenHandler = (Function1) objRememberedValue13;
            entryThirteenFirstAction.getClass();
            entryThirteenSecondAction.getClass();
            entryThirteenHandler.getClass();
            Map map12 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, exposureTextColors, 29);
            // As in the video body, the second action is passed before the first, so each position
            // of ComposeLambdaHolder5 receives the action built second for its first slot.
            ComposableLambda composableLambdaInstance11 = ComposableLambdaKt.composableLambdaInstance(1473729835, true, new ComposeLambdaHolder5(entryThirteenSecondAction, entryThirteenFirstAction, entryThirteenHandler, (byte) 2));
            AudienceEntryThirteenContentKey entryThirteenContentKey = AudienceEntryThirteenContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntryThirteenKey.class), entryThirteenContentKey, new AudienceEntryThirteenMetadata(map12), composableLambdaInstance11);
            // The fourteenth audience entry is the only one marked through DialogSceneStrategy,
            // matching the seventeenth video entry, which is built with identical dialog
            // properties.
            Map<String, Object> mapDialog = DialogSceneStrategy.Companion.dialog(new DialogProperties(true, true, false));
            mapDialog.getClass();
            AudienceEntryFourteenContent.INSTANCE.getClass();
            ComposableLambda composableLambda2 = AudienceEntryFourteenContent.content;
            AudienceEntryFourteenContentKey entryFourteenContentKey = AudienceEntryFourteenContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntryFourteenKey.class), entryFourteenContentKey, new AudienceEntryFourteenMetadata(mapDialog), composableLambda2);
            Map map13 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            map13.getClass();
            ImConversationListContent.INSTANCE.getClass();
            ComposableLambda composableLambda3 = ImConversationListContent.content;
            ImConversationListContentKey imConversationListContentKey = ImConversationListContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(ImConversationListKey.class), imConversationListContentKey, new ImConversationListMetadata(map13), composableLambda3);
            Map map14 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            // The SettingsKey entry uses the content held by ComposableLambdaHolder, registered
            // without any captured callback.
            ComposableLambdaHolder.INSTANCE.getClass();
            ComposableLambda composableLambda4 = ComposableLambdaHolder.content;
            SettingsContentKey settingsContentKey = SettingsContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(SettingsKey.class), settingsContentKey, new SettingsMetadata(map14), composableLambda4);
            boolean changedInstance14 = composer.changedInstance(backStack);
            Object objRememberedValue14 = composer.rememberedValue();
            if (changedInstance14 || objRememberedValue14 == Composer.Companion.getEmpty()) {
                objRememberedValue14 = new BackStackPushAction(backStack, (byte) 5);
                composer.updateRememberedValue(objRememberedValue14);
            }
            Function1 entrySeventeenHandler = (Function1) objRememberedValue14;
            Map map15 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            map15.getClass();
            entrySeventeenHandler.getClass();
            ComposableLambda composableLambdaInstance12 = ComposableLambdaKt.composableLambdaInstance(-1540378355, true, new AddButtonContent(entrySeventeenHandler, (byte) 21));
            AudienceEntrySeventeenContentKey entrySeventeenContentKey = AudienceEntrySeventeenContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntrySeventeenKey.class), entrySeventeenContentKey, new AudienceEntrySeventeenMetadata(map15), composableLambdaInstance12);
            boolean changedInstance15 = composer.changedInstance(backStack);
            Object objRememberedValue15 = composer.rememberedValue();
            if (changedInstance15 || objRememberedValue15 == Composer.Companion.getEmpty()) {
                objRememberedValue15 = new NavBackStackUpdater(backStack, (byte) 7);
                composer.updateRememberedValue(objRememberedValue15);
            }
            Function0 entryEighteenAction = (Function0) objRememberedValue15;
            // Reads the standard colours again instead of reusing the earlier local; both refer to
            // the same static field.
            ExposureTextColors exposureTextColors2 = TextColorDefaults.standard;
            Map map16 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, exposureTextColors2, 29);
            map16.getClass();
            entryEighteenAction.getClass();
            ComposableLambda composableLambdaInstance13 = ComposableLambdaKt.composableLambdaInstance(-8181267, true, new ComposeLambdaHolder2(entryEighteenAction, (byte) 8));
            AudienceEntryEighteenContentKey entryEighteenContentKey = AudienceEntryEighteenContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(UserGalleryRoute.class), entryEighteenContentKey, new AudienceEntryEighteenMetadata(map16), composableLambdaInstance13);
            Map map17 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            map17.getClass();
            AudienceEntryNineteenContent.INSTANCE.getClass();
            ComposableLambda composableLambda5 = AudienceEntryNineteenContent.content;
            AudienceEntryNineteenContentKey entryNineteenContentKey = AudienceEntryNineteenContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntryNineteenKey.class), entryNineteenContentKey, new AudienceEntryNineteenMetadata(map17), composableLambda5);
            Map map18 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            AudienceEntryTwentyContent.INSTANCE.getClass();
            ComposableLambda composableLambda6 = AudienceEntryTwentyContent.content;
            AudienceEntryTwentyContentKey entryTwentyContentKey = AudienceEntryTwentyContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntryTwentyKey.class), entryTwentyContentKey, new AudienceEntryTwentyMetadata(map18), composableLambda6);
            boolean changedInstance16 = composer.changedInstance(backStack);
            Object objRememberedValue16 = composer.rememberedValue();
            if (changedInstance16 || objRememberedValue16 == Composer.Companion.getEmpty()) {
                objRememberedValue16 = new NavBackStackUpdater(backStack, (byte) 8);
                composer.updateRememberedValue(objRememberedValue16);
            }
            Function0 entryTwentyOneAction = (Function0) objRememberedValue16;
            entryTwentyOneAction.getClass();
            Map map19 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            ComposableLambda composableLambdaInstance14 = ComposableLambdaKt.composableLambdaInstance(-928130817, true, new ComposeLambdaHolder4(entryTwentyOneAction, (byte) 11));
            AudienceEntryTwentyOneContentKey entryTwentyOneContentKey = AudienceEntryTwentyOneContentKey.INSTANCE;
            // UserOperationDialog is also registered in the video body; the two scopes are
            // separate, so each root supplies its own content for that key class.
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(UserOperationDialog.class), entryTwentyOneContentKey, new AudienceEntryTwentyOneMetadata(map19), composableLambdaInstance14);
            boolean changedInstance17 = composer.changedInstance(backStack);
            Object objRememberedValue17 = composer.rememberedValue();
            if (changedInstance17 || objRememberedValue17 == Composer.Companion.getEmpty()) {
                objRememberedValue17 = new NavBackStackUpdater(backStack, (byte) 0);
                composer.updateRememberedValue(objRememberedValue17);
            }
            Function0 entryTwentyTwoAction = (Function0) objRememberedValue17;
            entryTwentyTwoAction.getClass();
            ExposureTextColors exposureTextColors3 = TextColorDefaults.tintable;
            // Entries twenty-two and the fan-club entry both pass the tintable colours combined
            // with the same fixed colour constant, each through its own withColor call.
            Map map20 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, ExposureTextColors.withColor(exposureTextColors3, ColorKt.Color(4279371569L)), 29);
            ComposableLambda composableLambdaInstance15 = ComposableLambdaKt.composableLambdaInstance(-990799786, true, new ComposeLambdaHolder4(entryTwentyTwoAction, (byte) 14));
            AudienceEntryTwentyTwoContentKey entryTwentyTwoContentKey = AudienceEntryTwentyTwoContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceNavKey.VipDialog.class), entryTwentyTwoContentKey, new AudienceEntryTwentyTwoMetadata(map20), composableLambdaInstance15);
            boolean changedInstance18 = composer.changedInstance(backStack);
            Object objRememberedValue18 = composer.rememberedValue();
            if (changedInstance18 || objRememberedValue18 == Composer.Companion.getEmpty()) {
                objRememberedValue18 = new BackStackPushAction(backStack, (byte) 0);
                composer.updateRememberedValue(objRememberedValue18);
            }
            // Remembered with byte 0, the last push action created in this body although the
            // lowest byte value.
            Function1 commonFanClubHandler = (Function1) objRememberedValue18;
            commonFanClubHandler.getClass();
            Map map21 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, ExposureTextColors.withColor(exposureTextColors3, ColorKt.Color(4279371569L)), 29);
            ComposableLambda composableLambdaInstance16 = ComposableLambdaKt.composableLambdaInstance(797138906, true, new AddButtonContent(commonFanClubHandler, (byte) 24));
            CommonFanClubContentKey commonFanClubContentKey = CommonFanClubContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(CommonFanClub.class), commonFanClubContentKey, new CommonFanClubMetadata(map21), composableLambdaInstance16);
            Map map22 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            AudienceEntryTwentyFourContent.INSTANCE.getClass();
            ComposableLambda composableLambda7 = AudienceEntryTwentyFourContent.content;
            AudienceEntryTwentyFourContentKey entryTwentyFourContentKey = AudienceEntryTwentyFourContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntryTwentyFourKey.class), entryTwentyFourContentKey, new AudienceEntryTwentyFourMetadata(map22), composableLambda7);
            Map map23 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, null, 31);
            // Entry twenty-five reads the second static lambda of the holder that entry
            // twenty-four uses, as the video body does for entries thirty-four and thirty-five.
            ComposableLambda composableLambda8 = AudienceEntryTwentyFourContent.followingContent;
            AudienceEntryTwentyFiveContentKey entryTwentyFiveContentKey = AudienceEntryTwentyFiveContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntryTwentyFiveKey.class), entryTwentyFiveContentKey, new AudienceEntryTwentyFiveMetadata(map23), composableLambda8);
            ExposureTextColors exposureTextColors4 = TextColorDefaults.standard;
            Map map24 = SceneMetadataProvider.Factory.metadata(sceneMetadataProviderFactory, exposureTextColors4, 29);
            AudienceEntryTwentySixContent.INSTANCE.getClass();
            ComposableLambda composableLambda9 = AudienceEntryTwentySixContent.content;
            AudienceEntryTwentySixContentKey entryTwentySixContentKey = AudienceEntryTwentySixContentKey.INSTANCE;
            entryProviderScope.addEntryProvider(Reflection.getOrCreateKotlinClass(AudienceEntryTwentySixKey.class), entryTwentySixContentKey, new AudienceEntryTwentySixMetadata(map24), composableLambda9);
            // Builds the lookup function once all 26 audience registrations are in place; the
            // replace group is closed right after.
            Function1 entryProvider = entryProviderScope.build();
            composer.endReplaceGroup();
            // Same NavDisplay call shape as the video body, with the audience back stack, gated
            // back action and entry provider.
            NavDisplayKt.NavDisplay(backStack, modifier, null, function0DropUnlessResumed, navEntryDecorators, list, null, null, null, null, null, null, entryProvider, composer, 0, 0, 4036);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping reuses the previous output; no callback or decorator slot is touched.
            composer.skipToGroupEnd();
        }
        // Returns Unit for both the executed and skipped paths, which invoke passes on.
        return Unit.INSTANCE;
    }
}
