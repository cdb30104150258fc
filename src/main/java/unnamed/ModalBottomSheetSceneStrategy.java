/*
 * Chooses a navigation scene. When the last entry in the list carries bottom-sheet properties in
 * its metadata, it is shown as a modal bottom sheet over the others; otherwise no scene is
 * produced. The companion builds the metadata map that marks an entry this way, so an entry must
 * carry that map for calculateScene to pick it up. Optional keys for a color scheme and two
 * dismiss flags are read with fallbacks when absent.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.navigation3.runtime.MetadataScope;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavMetadataKt;
import androidx.navigation3.scene.Scene;
import androidx.navigation3.scene.SceneStrategy;
import androidx.navigation3.scene.SceneStrategyScope;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ModalBottomSheetSceneStrategy<T> implements SceneMetadataProvider<T>{
    public static final Companion Companion;

    static{
        Companion = new Companion(null);
    }

    /**
     * Shows the top entry as a modal bottom sheet over the entries under it, only if its metadata carries sheet properties.
     * An empty list or a plain entry yields null, meaning this strategy does not apply.
     */
    public final Scene calculateScene(SceneStrategyScope sceneStrategyScope, List entries){
        sceneStrategyScope.getClass();
        entries.getClass();
        // lastOrNull gives null for an empty list, which falls through to the null return.
        final NavEntry navEntry = (NavEntry)CollectionsKt.lastOrNull(entries);
        if(navEntry != null){
            // Only the presence of sheet properties decides whether the entry becomes a sheet; the
            // other keys are read only after this check.
            final ModalBottomSheetProperties modalBottomSheetProperties = (ModalBottomSheetProperties)NavMetadataKt.get(navEntry.getMetadata(), SheetPropertiesKey.instance);
            if(modalBottomSheetProperties != null){
                // Null when the metadata has no color scheme; it is passed to the scene as null.
                final ColorScheme3 colorScheme3 = (ColorScheme3)NavMetadataKt.get(navEntry.getMetadata(), ColorSchemeKey.instance);
                final Boolean value = (Boolean)NavMetadataKt.get(navEntry.getMetadata(), DismissOnBackKey.instance);
                Boolean true1;
                // A missing dismiss-on-back value falls back to true; an explicit false is kept.
                if(value != null){
                    true1 = value;
                }else{
                    true1 = Boolean.TRUE;
                }
                final boolean booleanValue = true1;
                final Boolean value2 = (Boolean)NavMetadataKt.get(navEntry.getMetadata(), ShouldDismissOnClickKey.instance);
                Boolean true2;
                // Same fallback for dismiss-on-click: absent means true.
                if(value2 != null){
                    true2 = value2;
                }else{
                    true2 = Boolean.TRUE;
                }
                // requireNonNull throws if the top entry has no content key. The entries under it are
                // passed twice, as the previous and the overlaid entries.
                return (Scene)new ModalBottomSheetScene(Objects.requireNonNull(navEntry.getContentKey()), CollectionsKt.dropLast(entries, 1), CollectionsKt.dropLast(entries, 1), navEntry, modalBottomSheetProperties, colorScheme3, booleanValue, (boolean)true2, sceneStrategyScope.getOnBack());
            }
        }
        return (Scene)null;
    }

    public static final class Companion{
        public Companion(DefaultConstructorMarker defaultConstructorMarker){
            super();
        }

        /**
         * Builds the metadata that makes calculateScene show an entry as a sheet, always with
         * default ModalBottomSheetProperties. Bit 2 of n discards the color scheme argument, so
         * with n = 2 no color scheme key is written even if one was passed.
         */
        public static Map bottomSheetMetadata$default(Companion companion, ColorScheme3 colorScheme3, int n){
            final Boolean falseValue = false;
            final ModalBottomSheetProperties modalBottomSheetProperties = new ModalBottomSheetProperties();
            if((n & 0x2)!=0){
                colorScheme3 = null;
            }
            companion.getClass();
            final MetadataScope metadataScope = new MetadataScope();
            metadataScope.put(SheetPropertiesKey.instance, modalBottomSheetProperties);
            // The color scheme key is written only when a scheme is present; otherwise
            // calculateScene reads null for it.
            if(colorScheme3 != null){
                metadataScope.put(ColorSchemeKey.instance, colorScheme3);
            }
            // Stored as false, which overrides the true fallback calculateScene applies when this
            // key is absent; dismiss-on-click is stored as true, matching that fallback.
            metadataScope.put(DismissOnBackKey.instance, falseValue);
            metadataScope.put(ShouldDismissOnClickKey.instance, true);
            metadataScope.put(DragHandleKey.instance, falseValue);
            return metadataScope.build();
        }
    }
}
