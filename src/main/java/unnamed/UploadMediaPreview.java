/*
 * Supplies six Compose content lambdas through one class, picked by the byte classId, each taking
 * a BoxScope, a Composer and an Integer of change flags and returning Unit. Every branch shows the
 * picture at uri when it is non-null and a fallback graphic when it is null. Branch 0 shows
 * UriImage or picturePlaceholder, branch 1 a fixed 120-sized image, and the rest build their own
 * size-bounded Box holding a cropped picture or an upload icon. Both fields are set once in the
 * constructor and only read in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import android.net.Uri;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.obnolia.app.R;

public final class UploadMediaPreview implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 4 each pick their own case, and every other value,
     * negative bytes included, falls to the default branch.
     */
    public final byte classId;
    /**
     * May be null; each branch tests it to choose between the picture and the fallback, and it
     * never changes after construction.
     */
    public final Uri uri;

    /**
     * The uri comes first here although the fields are stored in the opposite order; callers must
     * pass the branch number second.
     */
    public UploadMediaPreview(Uri uri, byte b) {
        this.classId = b;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Widening keeps the sign, so a byte of -1 stays -1 and lands in the default branch rather
        // than any numbered case.
        int i = this.classId;
        // Returned by every branch, whether its body ran or was skipped.
        Unit unit = Unit.INSTANCE;
        Uri uri = this.uri;
        switch (i) {
            case 0:
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // Throws NullPointerException on a null scope before the composer is touched.
                scope.getClass();
                // When the caller left the scope's change bits unset, they are filled in here: 4
                // if the composer reports the scope changed, otherwise 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // With flags 18, 18 & 19 is 18, so false is passed and the composer may skip the
                // body; with flags 20, 20 & 19 is 16, so true is passed and the body runs. Bit 0
                // is handed on unchanged as the second argument.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Runs only while a trace is active and is balanced by the traceEventEnd
                        // call after the body.
                        ComposerKt.traceEventStart(1870916937, flags, -1, "x.feature.guild.screen.create.PictureSelector.<anonymous>.<anonymous>.<anonymous> (CreateScreen.kt:495)");
                    }
                    // Stays null when there is no picture, so the placeholder is shown instead
                    Unit shown;
                    if (uri == null) {
                        // An empty group with its own key still records which branch ran, so
                        // moving between a null and a non-null uri replaces the slot content
                        // instead of reusing it.
                        composer.startReplaceGroup(695898744);
                        composer.endReplaceGroup();
                        shown = null;
                    } else {
                        composer.startReplaceGroup(695898745);
                        // Reached only for a non-null uri, which is why shown becomes unit right
                        // after.
                        RemoteImageKtKt.UriImage(uri, null, composer, 0, 2);
                        composer.endReplaceGroup();
                        shown = unit;
                    }
                    // Because shown is null exactly when uri is null, the placeholder appears only
                    // when there is no picture.
                    if (shown == null) {
                        composer.startReplaceGroup(695966790);
                        PicturePlaceholderKt.picturePlaceholder(null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // The image branch also closes a group here, so this second decision
                        // leaves a group in both outcomes.
                        composer.startReplaceGroup(-1640119707);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Leaves the content from the previous composition in place and emits nothing
                    // new.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                BoxScope scope2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                scope2.getClass();
                // Unlike branch 0, the scope's own change bits are not computed; only bits 0 and 4
                // are tested. With flags 16 the test gives false and the body may be skipped; with
                // flags 17 it gives true.
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(379884418, flags2, -1, "x.feature.auth.screen.info.page.HandHeldSection.<anonymous>.<anonymous>.<anonymous> (InfoPage.kt:193)");
                    }
                    if (uri == null) {
                        composer2.startReplaceGroup(-102082254);
                        // With no picture, the upload-photo drawable is drawn in a 120-sized box.
                        ImageComposable2.resourceImage(R.drawable.ui_ic_upload_photo, JavaComposeBridge.size(Modifier.Companion, (120)), null, null, null, 0.0f, null, composer2, 48, 124);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-101871361);
                        // Fit scales the whole picture to lie inside the same 120 bounds while
                        // keeping its aspect ratio, unlike the Crop used by the later branches.
                        ImageComposable2.uriImage(uri, JavaComposeBridge.size(Modifier.Companion, (120)), ContentScale.Companion.getFit(), composer2, 432);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps whichever of the two images was emitted last time.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                BoxScope scope3 = (BoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(627483279, flags3, -1, "x.feature.auth.component.UploadCoverComponent.<anonymous>.<anonymous> (UploadCoverComponent.kt:82)");
                    }
                    Modifier.Companion companion2 = Modifier.Companion;
                    // Bounds the box to at least 100 and at most 160 in each direction; the icon
                    // or picture inside cannot push it outside that range.
                    Modifier sizeModifier2 = JavaComposeBridge.sizeIn(companion2, (100), (100), (160), (160));
                    Alignment topStart2 = Alignment.Companion.getTopStart();
                    // Children sit at the top-left corner, and false keeps the box's minimum
                    // constraints from being forced onto them.
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart2, false);
                    // Folds the 64-bit key into an int by xoring its halves: a key of 0x100000002
                    // becomes 1 ^ 2 = 3.
                    int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                    // Resolves any composed parts of the size modifier against this composer
                    // before the modifier is set on the node.
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer3, sizeModifier2);
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    Function0 constructor2 = companion3.getConstructor();
                    // Checks that a node applier exists before any layout node is created.
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens a node that must be closed by the endNode call at the end of this
                    // branch; everything drawn in between becomes its children.
                    composer3.startReusableNode();
                    // On first composition a fresh layout node is created; on later ones the
                    // existing node is reused in place.
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    Composer nodeComposer2 = composer3;
                    // Sets the measure policy and the current composition locals on the node just
                    // created or reused.
                    ComposeNodeHelper.set(companion3, nodeComposer2, measurePolicy2, nodeComposer2, currentCompositionLocalMap2);
                    // The composite key is set on the node first, then the materialized modifier
                    // is applied through the returned updater.
                    JavaComposeBridge.updaterSet(nodeComposer2, materializedModifier2, ComposeNodeHelper.setCompositeKey(companion3, nodeComposer2, currentCompositeKeyHash2, nodeComposer2));
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // No picture means the upload-photo icon is the only child and sets the box
                    // size within the 100 to 160 bounds.
                    if (uri == null) {
                        composer3.startReplaceGroup(-353343896);
                        ImageComposable2.resourceImage(R.drawable.ui_ic_upload_photo, null, null, null, null, 0.0f, null, composer3, 0, 126);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-353144504);
                        // The painter loads the picture from uri on its own, so the first frames
                        // may be drawn before the image is available.
                        Painter painter = JavaComposeBridge.asyncImagePainter(uri, composer3, 0);
                        ContentScale crop = ContentScale.Companion.getCrop();
                        // matchParentSize makes the picture take the box's size instead of setting
                        // it, and Crop fills that area, cutting off whatever does not fit.
                        ImageKt.Image(painter, null, boxScope.matchParentSize(companion2), null, crop, 0.0f, null, composer3, 24624, 104);
                        composer3.endReplaceGroup();
                    }
                    // Closes the node in both outcomes of the uri test, keeping it paired with
                    // startReusableNode.
                    composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, no node is started, so there is no endNode to match.
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Same Box layout and bounds as branch 2; only the fallback drawable and the group
            // keys differ.
            case 3:
                BoxScope scope4 = (BoxScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = ((Integer) obj3).intValue();
                scope4.getClass();
                if (composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-692630000, flags4, -1, "x.feature.auth.component.UploadVideoComponent.<anonymous>.<anonymous> (UploadVideoComponent.kt:82)");
                    }
                    Modifier.Companion companion4 = Modifier.Companion;
                    // Bounds are the same 100 to 160 range as branch 2.
                    Modifier sizeModifier3 = JavaComposeBridge.sizeIn(companion4, (100), (100), (160), (160));
                    Alignment topStart3 = Alignment.Companion.getTopStart();
                    MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(topStart3, false);
                    int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0));
                    CompositionLocalMap currentCompositionLocalMap3 = composer4.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer4, sizeModifier3);
                    ComposeUiNode.Companion companion5 = ComposeUiNode.Companion;
                    Function0 constructor3 = companion5.getConstructor();
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor3);
                    } else {
                        composer4.useNode();
                    }
                    Composer nodeComposer3 = composer4;
                    ComposeNodeHelper.set(companion5, nodeComposer3, measurePolicy3, nodeComposer3, currentCompositionLocalMap3);
                    JavaComposeBridge.updaterSet(nodeComposer3, materializedModifier3, ComposeNodeHelper.setCompositeKey(companion5, nodeComposer3, currentCompositeKeyHash3, nodeComposer3));
                    BoxScope boxScope2 = BoxScopeInstance.INSTANCE;
                    if (uri == null) {
                        composer4.startReplaceGroup(1167490484);
                        // The fallback here is the upload-video drawable rather than the photo
                        // icon.
                        ImageComposable2.resourceImage(R.drawable.ui_ic_upload_video, null, null, null, null, 0.0f, null, composer4, 0, 126);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1167677383);
                        Painter painter2 = JavaComposeBridge.asyncImagePainter(uri, composer4, 0);
                        ContentScale crop2 = ContentScale.Companion.getCrop();
                        // A non-null uri is drawn exactly as in branch 2, cropped to the box.
                        ImageKt.Image(painter2, null, boxScope2.matchParentSize(companion4), null, crop2, 0.0f, null, composer4, 24624, 104);
                        composer4.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode in this branch, for either
                    // outcome of the uri test.
                    composer4.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Identical to branch 3 apart from its trace key and group keys, including the
            // upload-video fallback.
            case 4:
                BoxScope scope5 = (BoxScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = ((Integer) obj3).intValue();
                scope5.getClass();
                if (composer5.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1999583472, flags5, -1, "x.feature.auth.component.VideoSection.<anonymous>.<anonymous> (UploadVideoOrAudioComponent.kt:218)");
                    }
                    Modifier.Companion companion6 = Modifier.Companion;
                    Modifier sizeModifier4 = JavaComposeBridge.sizeIn(companion6, (100), (100), (160), (160));
                    Alignment topStart4 = Alignment.Companion.getTopStart();
                    MeasurePolicy measurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(topStart4, false);
                    int currentCompositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer5, 0));
                    CompositionLocalMap currentCompositionLocalMap4 = composer5.getCurrentCompositionLocalMap();
                    Modifier materializedModifier4 = ComposedModifierKt.materializeModifier(composer5, sizeModifier4);
                    ComposeUiNode.Companion companion7 = ComposeUiNode.Companion;
                    Function0 constructor4 = companion7.getConstructor();
                    if (composer5.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor4);
                    } else {
                        composer5.useNode();
                    }
                    Composer nodeComposer4 = composer5;
                    ComposeNodeHelper.set(companion7, nodeComposer4, measurePolicy4, nodeComposer4, currentCompositionLocalMap4);
                    JavaComposeBridge.updaterSet(nodeComposer4, materializedModifier4, ComposeNodeHelper.setCompositeKey(companion7, nodeComposer4, currentCompositeKeyHash4, nodeComposer4));
                    BoxScope boxScope3 = BoxScopeInstance.INSTANCE;
                    if (uri == null) {
                        composer5.startReplaceGroup(154908247);
                        // Same upload-video fallback as branch 3.
                        ImageComposable2.resourceImage(R.drawable.ui_ic_upload_video, null, null, null, null, 0.0f, null, composer5, 0, 126);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(155042291);
                        Painter painter3 = JavaComposeBridge.asyncImagePainter(uri, composer5, 0);
                        ContentScale crop3 = ContentScale.Companion.getCrop();
                        ImageKt.Image(painter3, null, boxScope3.matchParentSize(companion6), null, crop3, 0.0f, null, composer5, 24624, 104);
                        composer5.endReplaceGroup();
                    }
                    // Matches this branch's startReusableNode whatever the uri test chose.
                    composer5.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Handles classId 5 and every value not matched above, again with the Box layout and
            // the upload-video fallback.
            default:
                BoxScope scope6 = (BoxScope) obj;
                Composer composer6 = (Composer) obj2;
                int flags6 = ((Integer) obj3).intValue();
                scope6.getClass();
                if (composer6.shouldExecute((flags6 & 17) != 16, flags6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(866078676, flags6, -1, "x.feature.auth.component.AudioSection.<anonymous>.<anonymous> (UploadVideoOrAudioComponent.kt:143)");
                    }
                    Modifier.Companion companion8 = Modifier.Companion;
                    Modifier sizeModifier5 = JavaComposeBridge.sizeIn(companion8, (100), (100), (160), (160));
                    Alignment topStart5 = Alignment.Companion.getTopStart();
                    MeasurePolicy measurePolicy5 = BoxKt.maybeCachedBoxMeasurePolicy(topStart5, false);
                    int currentCompositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer6, 0));
                    CompositionLocalMap currentCompositionLocalMap5 = composer6.getCurrentCompositionLocalMap();
                    Modifier materializedModifier5 = ComposedModifierKt.materializeModifier(composer6, sizeModifier5);
                    ComposeUiNode.Companion companion9 = ComposeUiNode.Companion;
                    Function0 constructor5 = companion9.getConstructor();
                    if (composer6.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(constructor5);
                    } else {
                        composer6.useNode();
                    }
                    Composer nodeComposer5 = composer6;
                    ComposeNodeHelper.set(companion9, nodeComposer5, measurePolicy5, nodeComposer5, currentCompositionLocalMap5);
                    JavaComposeBridge.updaterSet(nodeComposer5, materializedModifier5, ComposeNodeHelper.setCompositeKey(companion9, nodeComposer5, currentCompositeKeyHash5, nodeComposer5));
                    BoxScope boxScope4 = BoxScopeInstance.INSTANCE;
                    if (uri == null) {
                        composer6.startReplaceGroup(-383806445);
                        // Uses the upload-video drawable as its fallback, the same as branches 3
                        // and 4.
                        ImageComposable2.resourceImage(R.drawable.ui_ic_upload_video, null, null, null, null, 0.0f, null, composer6, 0, 126);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-383672401);
                        Painter painter4 = JavaComposeBridge.asyncImagePainter(uri, composer6, 0);
                        ContentScale crop4 = ContentScale.Companion.getCrop();
                        ImageKt.Image(painter4, null, boxScope4.matchParentSize(companion8), null, crop4, 0.0f, null, composer6, 24624, 104);
                        composer6.endReplaceGroup();
                    }
                    // Closes the node in both outcomes, keeping the node structure balanced for
                    // the next composition.
                    composer6.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                // Unit is returned here too, after either drawing the box or skipping to the
                // group's end.
                return unit;
        }
    }
}
