/*
 * Shows a user's fans or followed users as a tappable list. RelationKey carries the user id and
 * the list type. RelationScreen gets a RelationViewModel built for that key through its assisted
 * factory. The view model makes one request in init and publishes the result through a StateFlow
 * that the screen collects. Tapping a row opens that user's profile. EditInfoRoute is a
 * serializable navigation key declared alongside.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey
import com.obnolia.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The relation lists that RelationComponent's counts open (its codes: 7 fans, 8 followed; 9, the guests, opens GuestScreen).

/** The fans ([type] 7), followed users (8) or guests (9) of [userId] (the own ones when empty). */
@Serializable
data class RelationKey(val userId: String, val type: Int) : NavKey

@HiltViewModel(assistedFactory = RelationViewModel.Factory::class)
class RelationViewModel @AssistedInject constructor(
    @Assisted private val key: RelationKey,
    private val api: UserRemoteApi,
) : BaseViewModel2() {
    /**
     * Kept private and mutable, and exposed read-only as users; it stays empty until the request
     * in init completes.
     */
    private val mutableUsers = MutableStateFlow<List<FoodModel>>(emptyList())
    val users = mutableUsers.asStateFlow()

    init {
        launchSafe {
            // Type 7 asks for relation kind 1, and every other type, 8 included, asks for kind 2.
            // The request runs once, so the list does not reload while this view model lives.
            val response = api.getRelations(RelationQuery(key.userId, if (key.type == 7) 1 else 2, 1, 100))
            // A response without data throws ApiException with the server's code and message
            // inside launchSafe, so the assignment is skipped and users stays empty.
            mutableUsers.value = (response.data ?: throw ApiException(response.code, response.msg)).list
        }
    }

    /**
     * The key is supplied at creation time through this factory, while UserRemoteApi comes from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(key: RelationKey): RelationViewModel
    }
}

@Composable
fun RelationScreen(key: RelationKey) {
    // Using key.toString() as the view-model key gives each distinct user and type pair its own
    // instance. The callback passes the key into the factory.
    val vm = hiltViewModel<RelationViewModel, RelationViewModel.Factory>(key = key.toString(), creationCallback = { it.create(key) })
    val users = vm.users.collectAsStateWithLifecycle().value
    // Any type other than 7 gets the followed title.
    val title = if (key.type == 7) R.string.profile_fans else R.string.profile_followed
    titledAppScaffold(stringResource(title), Modifier.fillMaxSize(), navigationIcon = ToastPresenter::back) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            // Keying items by uid keeps each row's state across updates, and LazyColumn requires
            // these keys to be unique within the list.
            items(users, key = { it.uid }) { user ->
                Row(
                    Modifier.fillMaxWidth().clickable { ToastPresenter.navigate(UserProfileKey(user.uid)) }.padding(horizontal = 16.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AvatarImage(user.avatar, size = 44.dp)
                    Text(user.nickname)
                }
            }
        }
    }
}

/**
 * 编辑资料 (EditInfoScreen). Stands in for the first commit's EditUserInfoRoute.java, the same key, which waits on
 * ValueProvider3 (its serializer), whose video-host branches wait on left-out live-room keys.
 */
@Serializable
@SerialName("c.core.navigation.routes.UserRoute.EditUserInfo")
data object EditInfoRoute : NavKey
