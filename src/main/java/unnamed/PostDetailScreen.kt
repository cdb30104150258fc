package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The post [id] as posts_detail gives it; null until it arrives. */
@HiltViewModel(assistedFactory = PostDetailViewModel.Factory::class)
class PostDetailViewModel @AssistedInject constructor(@Assisted id: Int, api: ApiService2) : BaseViewModel2() {
    private val mutablePost = MutableStateFlow<ThreadItem?>(null)
    val post: StateFlow<ThreadItem?> = mutablePost

    init {
        launchSafe {
            val response = api.fetchThread(ActionRequest(id))
            mutablePost.value = response.data ?: throw ApiException(response.code, response.msg)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(id: Int): PostDetailViewModel
    }
}

/** A post's page (DetailKey): its author, text, pictures and counts. */
@Composable
fun PostDetailScreen(id: Int, sharedTransitionScope: SharedTransitionScope) {
    val vm = hiltViewModel<PostDetailViewModel, PostDetailViewModel.Factory>(creationCallback = { it.create(id) })
    val post by vm.post.collectAsStateWithLifecycle()
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize().background(colors.background).verticalScroll(rememberScrollState())) {
        IconButton(onClick = { ToastPresenter.back() }) {
            Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = "back", tint = colors.onSurface)
        }
        val item = post ?: return@Column
        Column(Modifier.padding(16.dp, 0.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AvatarImage(url = item.avatar, size = 40.dp)
                Text(item.nickname, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = colors.onSurface)
            }
            Text(item.content, fontSize = 15.sp, color = colors.onSurface)
            item.fileList.forEach { file -> RemoteImage(url = file.fileUrl, modifier = Modifier.fillMaxWidth().aspectRatio(1f)) }
            Text("赞 ${item.praiseCount}   评论 ${item.commentCount}   浏览 ${item.browseCount}", fontSize = 12.sp, color = colors.onSurface)
        }
    }
}
