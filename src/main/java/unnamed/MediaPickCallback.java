/*
 * Takes the Uri returned by a media picker and reports it to a three-argument callback as media
 * type, Uri and file suffix. The constructor that was used sets mask, and mask picks either the
 * image-only path or a path that tells images from videos by MIME type.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * 媒体文件选择回调，处理图片和视频选择
 */
public final class MediaPickCallback implements Function1<Uri, Unit> {
    public final byte mask;
    public final Context $context;
    public final Function3 $callback;
    
    // 用于图片选择的回调
    public MediaPickCallback(Function3 callback, Context context) {
        this.mask = 0;
        this.$callback = callback;
        this.$context = context;
    }
    
    // 用于图片或视频选择的回调
    public MediaPickCallback(Context context, Function3 callback, ManagedActivityResultLauncher launcher) {
        this.mask = 1;
        this.$context = context;
        this.$callback = callback;
    }
    
    @Override
    public final Unit invoke(Uri uri) {
        // Mask 0 comes only from the first constructor, and any other value goes to the path that
        // checks the MIME type.
        switch (mask) {
            case 0:
                return invokeImagePickCallback((Uri) uri);
            default:
                return invokeVideoPickCallback((Uri) uri);
        }
    }
    
    private Unit invokeImagePickCallback(Uri uri) {
        // A null Uri means nothing was picked. Only this path logs that case, and the other path
        // returns without doing anything.
        if (uri != null) {
            String suffix = UriExtensionKt.getFileExtension(uri, $context, ".jpg");
            Function3 callback = $callback;
            Integer mediaType = 0;
            // An empty extension falls back to .jpg, so images always get a non-empty suffix.
            String finalSuffix = suffix.length() != 0 ? suffix : ".jpg";
            callback.invoke(mediaType, uri, finalSuffix);
        } else {
            ForestLogger logger = LogHolder.logger;
            logger.setTag("");
            logger.info("MediaSelectorContainer=未选择图片");
        }
        return Unit.INSTANCE;
    }
    
    private Unit invokeVideoPickCallback(Uri uri) {
        if (uri != null) {
            ContentResolver resolver = $context.getContentResolver();
            // getType can return null, and the null checks below send that case to the failure
            // toast.
            String mimeType = resolver.getType(uri);
            
            Function3 callback = $callback;
            // The match is case-sensitive and video is tested first, so a type that contains both
            // words counts as video (type 1). Unlike the image branch, the video suffix has no
            // fallback when it is empty.
            if (mimeType != null && StringsKt.contains(mimeType, "video", false)) {
                callback.invoke(1, uri, UriExtensionKt.getFileExtension(uri, $context, ".mp4"));
            } else if (mimeType != null && StringsKt.contains(mimeType, "image", false)) {
                Integer number = 0;
                String suffix = UriExtensionKt.getFileExtension(uri, $context, ".jpg");
                String finalSuffix = suffix.length() != 0 ? suffix : ".jpg";
                callback.invoke(number, uri, finalSuffix);
            } else {
                ToastPresenter.show($context, "获取媒体文件失败！");
            }
        }
        return Unit.INSTANCE;
    }
}
