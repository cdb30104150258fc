package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.graphics.RectF;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;


import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ExtensionsKt;


/**
 * One zero-argument function serves many call sites. kind selects both the body and the type
 * target is cast to. A kind paired with the wrong target throws ClassCastException.
 */
public final class DispatchingThunk implements Function0 {
    public final byte kind;
    public final Object target;

    public DispatchingThunk(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Everything thrown, checked exceptions included, is rethrown unchanged through
        // sneakyThrow.
        try {
            // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
            // code reaches them.
            switch (this.kind) {
                case 0:
                    throw new UnsupportedOperationException("PopupLayout.h");
                case 1: {
                    // A null from firstOrNull becomes an empty string.
                    String first = (String) CollectionsKt.firstOrNull(((MappedItem) this.target).names);
                    return first == null ? "" : first;
                }
                case 2:
                    throw new UnsupportedOperationException("PruneWorkRunnableKt.a");
                case 3: {
                    // True only when both inputs hold at least one character. Whitespace counts.
                    LoginForm form = (LoginForm) this.target;
                    return ((TextInputState) form.phoneInput).text().length() > 0
                            && ((TextInputState) form.codeInput).text().length() > 0;
                }
                case 4:
                    throw new UnsupportedOperationException("RealWebSocket.b");
                case 5:
                    throw new UnsupportedOperationException("RealWebSocket.a");
                case 6: {
                    GiftInfo gift = (GiftInfo) this.target;
                    // Only the "+amount" part gets the highlight color. The name and the trailing
                    // text stay unstyled.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    builder.append(gift.name);
                    long highlightColor = ColorKt.Color(4294924412L);
                    int styleIndex = builder.pushStyle(ColorSpans.colored(highlightColor));
                    // pop runs in finally, so the style is closed even if appending the amount
                    // throws.
                    try {
                        builder.append("+".concat(gift.amount));
                    } finally {
                        builder.pop(styleIndex);
                    }
                    builder.append("\u8003\u62c9\u8c46");
                    return builder.toAnnotatedString();
                }
                case 7: {
                    SourceProvider provider = (SourceProvider) this.target;
                    // Each call builds a new LoadBlock and a new source around the same provider.
                    SourceProvider.LoadBlock loadBlock = new SourceProvider.LoadBlock(provider, null);
                    return new PageLoadingSource(null, loadBlock, 1, null);
                }
                case 8:
                    throw new UnsupportedOperationException("ReverseProtoWriter.b");
                case 9:
                    // True only in the Visible state. Every other enter or exit state gives false.
                    return ((AnimatedVisibilityScope) this.target).getTransition().getCurrentState() == EnterExitState.Visible;
                case 10:
                    throw new UnsupportedOperationException("RoomDatabase.d");
                case 11:
                    throw new UnsupportedOperationException("SVGAVideoEntity.mCallback");
                case 12:
                    throw new UnsupportedOperationException("Scrollable2DNode.e");
                case 13:
                    throw new UnsupportedOperationException("SearchBarKt.x");
                case 14:
                    throw new UnsupportedOperationException("SearchBarState.a");
                case 15: {
                    SelectableListState state = (SelectableListState) this.target;
                    State allSelected = state.allSelected;
                    MutableState selectedIds = state.selectedIds;
                    MutableState itemsState = state.itemsState;
                    // Acts as a toggle. If everything is selected, every selection is cleared.
                    // Otherwise all items are selected, but only when the config allows it. In any
                    // other case nothing changes.
                    if ((Boolean) allSelected.getValue()) {
                        // Everything is selected: clear the selection
                        Iterable items = state.items();
                        ArrayList deselected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (SelectableItem item : (Iterable<SelectableItem>) items) {
                            deselected.add(item.withSelected(false));
                        }
                        itemsState.setValue(ExtensionsKt.toImmutableList(deselected));
                        selectedIds.setValue(ExtensionsKt.persistentListOf());
                    } else if (((SelectionConfig) state.config.getValue()).selectAllEnabled) {
                        Iterable items = state.items();
                        ArrayList selectedAll = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (SelectableItem item : (Iterable<SelectableItem>) items) {
                            selectedAll.add(item.withSelected(true));
                        }
                        itemsState.setValue(ExtensionsKt.toImmutableList(selectedAll));
                        // The ids come from a second items() call made after itemsState is set.
                        // This relies on items() returning the updated list.
                        ArrayList selected = new ArrayList<>();
                        for (Object item : state.items()) {
                            if (((SelectableItem) item).selected) {
                                selected.add(item);
                            }
                        }
                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                        int size = selected.size();
                        for (int index = 0; index < size; index++) {
                            ids.add(((SelectableItem) selected.get(index)).id);
                        }
                        selectedIds.setValue(ExtensionsKt.toImmutableList(ids));
                    }
                    return Unit.INSTANCE;
                }
                case 16:
                    // Returns the target itself.
                    return this.target;
                case 17:
                    throw new UnsupportedOperationException("ShaderBrushSpan.a");
                case 18:
                    throw new UnsupportedOperationException("SharedSQLiteStatement.a");
                case 19:
                    throw new UnsupportedOperationException("SheetState.b");
                case 20: {
                    ChatMessageRequest request = (ChatMessageRequest) this.target;
                    LinkedHashMap map = new LinkedHashMap<>();
                    String id = LevelBadge.LEVEL.getId();
                    String levelText = request.levelText;
                    int level = request.level;
                    float ratio;
                    // Levels 0 to 110 give 185:90 and 111 to 139 give 222:90. Negative levels and
                    // levels of 140 and up give 241:90, because 111 > level is true for negatives.
                    if (level >= 0 && level < 111) {
                        ratio = AspectRatioValue.ratio(185, 90);
                    } else if (111 > level || level >= 140) {
                        ratio = AspectRatioValue.ratio(241, 90);
                    } else {
                        ratio = AspectRatioValue.ratio(222, 90);
                    }
                    // The map holds a single entry, keyed by the LEVEL tag id.
                    map.put(id, InlineContentFactory.textContent(levelText, ratio, null));
                    return ExtensionsKt.toImmutableMap(map);
                }
                case 21:
                    throw new UnsupportedOperationException("SliderState.a");
                case 22: {
                    SmsLoginState loginState = (SmsLoginState) this.target;
                    return ((TextInputState) loginState.getPhoneField()).text().length() > 0
                            && ((TextInputState) loginState.getCodeField()).text().length() > 0;
                }
                case 23:
                    throw new UnsupportedOperationException("StickyVariantProvider.a");
                case 24:
                    return ((PagingMapper) this.target).loadStates.current();
                case 25:
                    throw new UnsupportedOperationException("StyleOuterNode.f");
                case 26:
                    // Only an outdoor setting gives OUTDOOR. Everything else maps to INDOOR.
                    return ((ChatRepository2) this.target).settings.isOutdoor() ? VenueType.OUTDOOR : VenueType.INDOOR;
                case 27:
                    return ((NetworkSwitcher) this.target).settings.isOutdoor() ? VenueType.OUTDOOR : VenueType.INDOOR;
                case 28: {
                    // The body is coil-svg's own (SvgDecoder's decode lambda; coil-svg is no dependency of the build); no built code reaches it.
                    throw new UnsupportedOperationException("SvgDecoder.decode");
                    /*
                    SvgDecodeJob job = (SvgDecodeJob) this.target;
                    ImageSourceHolder sourceHolder = job.source;
                    boolean rasterize = job.rasterize;
                    DecodeOptions options = job.options;
                    ByteSource byteSource = sourceHolder.source();
                    SvgParser parser = job.parser;
                    ParsedSvg parsed;
                    Throwable error;
                    // The source is closed on both paths. A parse error wins and carries any close
                    // error as suppressed. After a successful parse, a close error is thrown on
                    // its own.
                    parse: {
                        try {
                            ((DefaultSvgParser) parser).getClass();
                            parsed = SvgParsing.parse(byteSource);
                        } catch (Throwable parseError) {
                            try {
                                byteSource.close();
                            } catch (Throwable closeError) {
                                ErrorChains.addSuppressed(parseError, closeError);
                            }
                            error = parseError;
                            parsed = null;
                            break parse;
                        }
                        try {
                            byteSource.close();
                            error = null;
                        } catch (Throwable closeError) {
                            error = closeError;
                        }
                    }
                    if (error != null) {
                        throw error;
                    }
                    SvgDocument document = parsed.document;
                    ViewBoxElement root = document.root;
                    if (root != null) {
                        ViewBox viewBox = root.viewBox;
                        RectF viewBoxRect;
                        if (viewBox == null) {
                            viewBoxRect = null;
                        } else {
                            viewBoxRect = new RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY());
                        }
                        BoundsRect bounds;
                        if (viewBoxRect != null) {
                            bounds = new BoundsRect(viewBoxRect.left, viewBoxRect.top, viewBoxRect.right, viewBoxRect.bottom);
                        } else {
                            bounds = null;
                        }
                        float width;
                        float height;
                        // View box extents are used only when useViewBoundsSize is set and the
                        // root has a view box. Otherwise the document box gives the size.
                        if (job.useViewBoundsSize && bounds != null) {
                            width = bounds.right - bounds.left;
                            height = bounds.bottom - bounds.top;
                        } else {
                            if (document.root == null) {
                                Errors.failState("SVG document is empty");
                                return null;
                            }
                            width = document.documentBox().width;
                            if (document.root == null) {
                                Errors.failState("SVG document is empty");
                                return null;
                            }
                            height = document.documentBox().height;
                        }
                        ImageSize requestedSize = options.size;
                        ScaleMode scale = options.scale;
                        // ORIGINAL size scales by density, leaving non-positive dimensions as they
                        // are. For example, a width of 24 at density 2.5 becomes 60.
                        if (Checks.areEqual(requestedSize, ImageSize.ORIGINAL)) {
                            float density = ((Number) job.densityProvider.invoke(options.context)).floatValue();
                            if (width > 0.0F) {
                                width *= density;
                            }
                            if (height > 0.0F) {
                                height *= density;
                            }
                        }
                        // A non-positive width or height falls back to 512 pixels.
                        int srcWidth = width > 0.0F ? MathUtils.roundToInt(width) : 512;
                        int srcHeight = height > 0.0F ? MathUtils.roundToInt(height) : 512;
                        ImageSize size = options.size;
                        Extras.Key maxSizeKey = SizeKeys.MAX_SIZE;
                        // For example, a result of (300L << 32) | 150 unpacks to 300 wide and 150
                        // high.
                        long dstSize = SizeMath.computeDstSize(srcWidth, srcHeight, size, scale, (ImageSize) OptionExtras.get(options, maxSizeKey));
                        // Width and height are packed into the high and low 32 bits
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // The scale is recomputed only when both dimensions are positive.
                        // Otherwise the packed size is used as is.
                        if (width > 0.0F && height > 0.0F) {
                            ImageSize maxSize = (ImageSize) OptionExtras.get(options, maxSizeKey);
                            float widthScale = dstWidth / width;
                            float heightScale = dstHeight / height;
                            float multiplier;
                            // FILL takes the larger ratio and FIT the smaller. Fitting 100×50 into
                            // 200×200 gives ratios 2 and 4, so FIT yields 200×100 and FILL yields
                            // 400×200.
                            switch (scale) {
                                case FILL:
                                    multiplier = Math.max(widthScale, heightScale);
                                    break;
                                case FIT:
                                    multiplier = Math.min(widthScale, heightScale);
                                    break;
                                default:
                                    Errors.noWhenBranchMatched();
                                    return null;
                            }
                            Dimension maxWidth = maxSize.width;
                            // A pixel max size caps the multiplier. For example, a max width of
                            // 150 over a width of 100 limits it to 1.5. Other dimension kinds do
                            // not cap.
                            if (maxWidth instanceof PixelDimension) {
                                float limit = ((PixelDimension) maxWidth).px / width;
                                if (multiplier > limit) {
                                    multiplier = limit;
                                }
                            }
                            Dimension maxHeight = maxSize.height;
                            if (maxHeight instanceof PixelDimension) {
                                float limit = ((PixelDimension) maxHeight).px / height;
                                if (multiplier > limit) {
                                    multiplier = limit;
                                }
                            }
                            // The casts truncate toward zero, so 199.9 becomes 199.
                            dstWidth = (int) (multiplier * width);
                            dstHeight = (int) (multiplier * height);
                            // A root without a view box gets one covering 0, 0, width, height, so
                            // the content scales once the root is set to 100%.
                            if (bounds == null) {
                                BoundsRect fullBounds = new BoundsRect(0.0F, 0.0F, width, height);
                                float right = fullBounds.right;
                                float left = fullBounds.left;
                                float boxWidth = right - left;
                                float bottom = fullBounds.bottom;
                                float top = fullBounds.top;
                                float boxHeight = bottom - top;
                                ViewBoxElement documentRoot = document.root;
                                if (documentRoot == null) {
                                    Errors.failState("SVG document is empty");
                                    return null;
                                }
                                documentRoot.viewBox = new ViewBox(left, top, boxWidth, boxHeight);
                            }
                        }
                        SizedElement sizedRoot = document.root;
                        if (sizedRoot != null) {
                            // A width and height of 100% make the root fill the dstWidth×dstHeight
                            // canvas.
                            sizedRoot.width = LengthParser.parseLength("100%");
                            SizedElement sizedRoot2 = document.root;
                            if (sizedRoot2 != null) {
                                sizedRoot2.height = LengthParser.parseLength("100%");
                                String css = (String) OptionExtras.get(options, SvgKeys.CSS);
                                // A CSS option replaces any existing render settings with rules
                                // parsed for screen media.
                                if (css != null) {
                                    RenderSettings renderSettings = new RenderSettings();
                                    StyleSource styleSource = StyleSource.RenderOptions;
                                    CssMedia screen = CssMedia.screen;
                                    StyleSheetParser styleSheetParser = new StyleSheetParser(screen, styleSource);
                                    StyleSheetScanner scanner = new StyleSheetScanner(css);
                                    scanner.skipWhitespace();
                                    renderSettings.cssRules = styleSheetParser.parse(scanner);
                                    parsed.renderSettings = renderSettings;
                                }
                                RenderSettings renderSettings = parsed.renderSettings;
                                ImageResult image = new SvgImage(document, renderSettings, dstWidth, dstHeight);
                                // With rasterize set, the image is rendered to a bitmap here.
                                // Otherwise the SvgImage is returned as is. The flag is also
                                // passed to the result.
                                ImageResult result = rasterize ? Images.asImage(Images.renderToBitmap(image)) : image;
                                return new DecodeResult(result, rasterize);
                            }
                            Errors.failState("SVG document is empty");
                        } else {
                            Errors.failState("SVG document is empty");
                        }
                    } else {
                        // Reached when the root is null.
                        Errors.failState("SVG document is empty");
                    }
                    return null;
                    */
                }
                default:
                    // Any kind from 29 up, and any negative byte, lands here.
                    throw new UnsupportedOperationException("SwipeableState.a");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through and no throws clause
        // is required.
        throw (T) thrown;
    }
}
