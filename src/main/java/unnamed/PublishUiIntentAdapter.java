/*
 * Routes publish-screen UI actions to a PostPublishViewModel, acting as a function reference to
 * its onUiIntent while doing the handling inline against the receiver's state. Adding media is
 * checked against the current media type and count, passed to addImage, and then recorded by
 * atomically updating the mutable UI state. Removing media rebuilds the list and may reset the
 * type. Publish, content-change and dismiss actions go to a coroutine launch, the input state and
 * the toast presenter respectively.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.net.Uri;

import com.obnolia.app.R;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PublishUiIntentAdapter extends FunctionReferenceImpl implements Function1 {
    public PublishUiIntentAdapter(Object receiver) {
        // The name and signature strings identify the referenced method for the reference's
        // metadata and equality; they do not change what invoke does.
        super(1, receiver, PostPublishViewModel.class, "onUiIntent", "onUiIntent(Lx/feature/post/screen/publish/PublishUiAction;)V", 0);
    }

    public final void invoke(PublishUiAction action) {
        action.getClass();
        PostPublishViewModel viewModel = (PostPublishViewModel)this.receiver;
        StateFlow uiState = viewModel.uiState;
        MutableStateFlow mutableUiState = viewModel.mutableUiState;
        if (action instanceof AddMediaUri) {
            Uri uri = ((AddMediaUri)action).uri;
            UploadCoordinator repository = viewModel.repository;
            repository.getClass();
            ApiRepository2 dispatcher = repository.dispatcher;
            // This cast assumes the repository's dispatcher is a FileUploadServiceImpl; any other
            // implementation throws ClassCastException here.
            FileUploadServiceImpl uploadService = (FileUploadServiceImpl)dispatcher;
            // Checks run in this order: an unrecognized type gets an error toast with the error
            // layout, a second video while in video mode is refused, and a further image in image
            // mode with nine already present is refused. Only after all three checks pass is the
            // uri added.
            if (!uploadService.isImageUri(uri) && !uploadService.isVideoUri(uri)) {
                ToastBuilder toast = new ToastBuilder();
                toast.setText("未识别到文件类型");
                toast.layout = (new ToastLayout(R.layout.toast_error, 17));
                ToastPresenter.show(toast);
            } else if (((PublishUiState)uiState.getValue()).mediaType == LabeledValue.VIDEO && uploadService.isVideoUri(uri)) {
                ToastPresenter.showText("您最多只能上传一个视频文件");
            } else if (((PublishUiState)uiState.getValue()).mediaType == LabeledValue.IMAGE && ((PublishUiState)uiState.getValue()).mediaUris.size() >= 9) {
                ToastPresenter.showText("您最多只能上传9张图片文件");
            } else {
                Object current;
                if (uploadService.isVideoUri(uri)) {
                    // After adding, the media type is set to VIDEO; the compareAndSet loop retries
                    // on a concurrent change, so no other update to the flow is lost.
                    viewModel.addImage(uri);

                    PublishUiState updated;
                    do {
                        current = mutableUiState.getValue();
                        updated = PublishUiState.copy((PublishUiState)current, false, LabeledValue.VIDEO, null, 11);
                    } while(!mutableUiState.compareAndSet(current, updated));
                } else if (uploadService.isImageUri(uri)) {
                    // This guard covers nine images while the current type is not IMAGE, which the
                    // earlier check does not catch.
                    if (((PublishUiState)uiState.getValue()).mediaUris.size() == 9) {
                        ToastPresenter.showText("您最多只能上传9张图片文件");
                        return;
                    }

                    viewModel.addImage(uri);

                    PublishUiState updated;
                    do {
                        current = mutableUiState.getValue();
                        // The same retry loop, setting the media type to IMAGE.
                        updated = PublishUiState.copy((PublishUiState)current, false, LabeledValue.IMAGE, null, 27);
                    } while(!mutableUiState.compareAndSet(current, updated));
                } else {
                    ToastPresenter.showText("只支持图片或者视频");
                }
            }
        } else {
            if (!(action instanceof RemoveMediaUri)) {
                if (action.equals(PublishClick.INSTANCE)) {
                    BaseViewModel2.launchSafe(viewModel, new PublishPostCoroutine(viewModel, null));
                } else if (action instanceof ContentChanged) {
                    viewModel.inputState.update(((ContentChanged)action).value);
                } else if (action.equals(DismissRequest.INSTANCE)) {
                    ToastPresenter.dismiss();
                } else {
                    // Reached only for an action type not handled above.
                    Errors.noWhenBranchMatched();
                }

                return;
            }

            Uri removedUri = ((RemoveMediaUri)action).uri;
            // Works on a copy, so the current state's list is untouched until the updates below;
            // remove takes out only the first matching uri.
            ArrayList mediaUris = new ArrayList(((PublishUiState)uiState.getValue()).mediaUris);
            if (mediaUris.contains(removedUri)) {
                mediaUris.remove(removedUri);
            }

            kotlinx.collections.immutable.ImmutableList remaining = CartMapper.fromList(mediaUris);
            // The type reset and the list update are two separate state writes, so a collector may
            // see the state between them.
            if (remaining.isEmpty()) {
                Object current;
                PublishUiState updated;
                do {
                    current = mutableUiState.getValue();
                    updated = PublishUiState.copy((PublishUiState)current, false, LabeledValue.UNKNOWN, null, 27);
                } while(!mutableUiState.compareAndSet(current, updated));
            }

            Object current;
            PublishUiState updated;
            do {
                current = mutableUiState.getValue();
                updated = PublishUiState.copy((PublishUiState)current, false, null, remaining, 23);
            } while(!mutableUiState.compareAndSet(current, updated));
        }

    }

    @Override
    public Object invoke(Object action) {
        this.invoke((PublishUiAction)action);
        return Unit.INSTANCE;
    }
}
