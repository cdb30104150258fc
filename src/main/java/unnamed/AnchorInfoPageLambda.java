/*
 * Provides the item bodies of a lazy list for a form page that collects anchor identity details:
 * an info section, a hand-held photo section, front and back ID card upload items, and an
 * agreement row. caseIndex picks which body this lambda draws. Every call reads the current values
 * from pageState and passes onAction down to the child composables. The upload items and the
 * agreement row keep their click handlers in remembered slots, so the same handler instance is
 * reused across recompositions until onAction changes.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.obnolia.app.R;

/**
 * One class serves as five different list item lambdas, so each instance is tied to a single
 * caseIndex for its whole life.
 */
public final class AnchorInfoPageLambda implements Function3 {

    /**
     * Values 0 to 3 select the info, hand-held photo, ID front and ID back items; any other value
     * falls to the default branch, which draws the agreement row.
     */
    public final byte caseIndex;

    /**
     * Read on every invocation rather than copied at construction, so each recomposition draws
     * whatever the state object holds at that moment.
     */
    public final FormState pageState;
    /**
     * Handed unchanged to the info and hand-held sections, and wrapped in remembered handlers for
     * the upload items and the agreement row.
     */
    public final Function1 onAction;

    public AnchorInfoPageLambda(FormState pageState, Function1 onAction, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.pageState = pageState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {

        LazyItemScope scope;
        Composer composer;
        int state = 0;
        boolean x = false;

        Unit unit = Unit.INSTANCE;

        // Each case renders one item of the anchor info list
        switch (this.caseIndex) {
            case 0:


                scope = (LazyItemScope) p0;
                composer = (Composer) p1;
                state = (Integer) p2;

                // Dereferences the scope, so a null scope fails with a NullPointerException before
                // anything is drawn.
                scope.getClass();

                // When the composer reports from these flags that nothing needs redrawing, the
                // group is skipped and the content drawn earlier stays in place.
                if (!composer.shouldExecute((state & 17) != 16, state & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // Tracing is only started when a trace is running, and the matching end call below
                // is guarded the same way so starts and ends stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            -502954692,
                            state,
                            -1,
                            "x.feature.auth.screen.info.page.AnchorInfoPage.<anonymous>.<anonymous>.<anonymous> (InfoPage.kt:76)");
                }

                // Receives the whole page state rather than a single field.
                InfoPageKt.InfoSection(this.pageState, androidx.compose.ui.Modifier.Companion, this.onAction, composer, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;

            case 1:


                scope = (LazyItemScope) p0;
                composer = (Composer) p1;
                state = (Integer) p2;

                scope.getClass();

                if (!composer.shouldExecute((state & 17) != 16, state & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            321174451,
                            state,
                            -1,
                            "x.feature.auth.screen.info.page.AnchorInfoPage.<anonymous>.<anonymous>.<anonymous> (InfoPage.kt:83)");
                }

                // Only the hand-held photo field is passed in, so this item depends on no other
                // part of the state.
                InfoPageKt.HandHeldSection(this.pageState.handHeldPhoto, this.onAction, composer, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;

            case 2:


                scope = (LazyItemScope) p0;
                composer = (Composer) p1;
                state = (Integer) p2;

                scope.getClass();

                if (!composer.shouldExecute((state & 17) != 16, state & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            969767221,
                            state,
                            -1,
                            "x.feature.auth.screen.info.page.AnchorInfoPage.<anonymous>.<anonymous>.<anonymous> (InfoPage.kt:102)");
                }

                Uri uri = this.pageState.idCardFront;

                // Compares onAction with the value this slot saw on the previous composition.
                x = composer.changed(this.onAction);

                Object frontHandler = composer.rememberedValue();

                // A new handler is built only if onAction changed or the slot has never been
                // filled; otherwise the stored instance is reused, so the upload item receives an
                // identical handler.
                if (x || frontHandler == Composer.Companion.getEmpty()) {
                    // The byte argument picks which variant LambdaDispatcher5 runs; the back-side
                    // item below passes a different byte.
                    frontHandler = new LambdaDispatcher5(this.onAction, (byte) 12);
                    composer.updateRememberedValue(frontHandler);
                }

                AnchorInfoPagePartsKt.IdCardUploadItem(
                        uri,
                        "点击上传身份证人像面",
                        R.drawable.auth_ic_id_card_front,
                        (Function2) frontHandler,
                        composer,
                        48);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;

            case 3:


                scope = (LazyItemScope) p0;
                composer = (Composer) p1;
                state = (Integer) p2;

                scope.getClass();

                if (!composer.shouldExecute((state & 17) != 16, state & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            -853420042,
                            state,
                            -1,
                            "x.feature.auth.screen.info.page.AnchorInfoPage.<anonymous>.<anonymous>.<anonymous> (InfoPage.kt:112)");
                }

                Uri backUri = this.pageState.idCardBack;

                x = composer.changed(this.onAction);

                Object backHandler = composer.rememberedValue();

                if (x || backHandler == Composer.Companion.getEmpty()) {
                    // Same remember pattern as the front-side item, with its own byte selector.
                    backHandler = new LambdaDispatcher5(this.onAction, (byte) 14);
                    composer.updateRememberedValue(backHandler);
                }

                AnchorInfoPagePartsKt.IdCardUploadItem(
                        backUri,
                        "点击上传身份证国徽面",
                        R.drawable.auth_ic_id_card_back,
                        (Function2) backHandler,
                        composer,
                        48);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;

            default:


                scope = (LazyItemScope) p0;
                composer = (Composer) p1;
                state = (Integer) p2;

                scope.getClass();

                if (!composer.shouldExecute((state & 17) != 16, state & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            -204827272,
                            state,
                            -1,
                            "x.feature.auth.screen.info.page.AnchorInfoPage.<anonymous>.<anonymous>.<anonymous> (InfoPage.kt:130)");
                }

                boolean accepted = this.pageState.agreementAccepted;

                // The link list is built from a single pair of link text and target address.
                ImmutableList linkAnnotatedString = CartMapper.build(new kotlin.Pair[] {
                        new kotlin.Pair(
                                "《个人认证协议》",
                                "https://web.example/banner?type_id=124")
                });

                // The link colour comes from the app colour set provided through the composition
                // local, so it follows the active theme.
                long linkColor = AnchorInfoPagePartsKt.accentColorOf(composer.consume(AppTheme.LocalAppColors));

                x = composer.changed(this.onAction);

                Object linkAction = composer.rememberedValue();

                if (x || linkAction == Composer.Companion.getEmpty()) {
                    // This handler is given the link-click role; the accept handler below uses the
                    // same class with another byte.
                    linkAction = new AgreementRowAction(this.onAction, (byte) 14);
                    composer.updateRememberedValue(linkAction);
                }

                Function1 onLinkClick = (Function1) linkAction;

                // A second remembered slot is read right after the first; Compose matches slots by
                // position, so these two remember blocks must stay in this order.
                x = composer.changed(this.onAction);

                Object acceptAction = composer.rememberedValue();

                if (x || acceptAction == Composer.Companion.getEmpty()) {
                    acceptAction = new AgreementRowAction(this.onAction, (byte) 15);
                    composer.updateRememberedValue(acceptAction);
                }

                // The checkbox state comes from pageState, while the last two Function1 arguments
                // are the remembered link and accept handlers.
                AgreementRowKt.agreementRow(
                        accepted,
                        "我已阅读并同意《个人认证协议》",
                        linkAnnotatedString,
                        null,
                        linkColor,
                        0L,
                        onLinkClick,
                        (Function1) acceptAction,
                        composer,
                        432,
                        40);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }

                return unit;
        }
    }
}
