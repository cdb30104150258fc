package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/** What the login-devices page takes from the app's graph to build its [DeviceSetupViewModel]. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DevicesPageEntryPoint {
    fun apiItemFetcher(): ApiItemFetcher
    fun regionCodeRepository(): RegionCodeRepository
    fun stringProvider(): StringProvider
}

/**
 * The login-devices page (DevicesRoute, 设置 → 登录设备管理), a stand-in for the first commit's page, whose body is in
 * no file: the first commit's [DeviceSetupViewModel] lists this device and, when it is the main one, the account's
 * other devices, each of which may be made the main device or signed out; either asks for the SMS code sent to the
 * account's phone (after the behaviour check) in the view model's code form.
 */
@Composable
fun DevicesPage() {
    val app = LocalContext.current.applicationContext
    val entry = remember(app) { EntryPointAccessors.fromApplication(app, DevicesPageEntryPoint::class.java) }
    val vm = viewModel { DeviceSetupViewModel(entry.apiItemFetcher(), entry.regionCodeRepository(), entry.stringProvider()) }
    val uiState by vm.uiStateFlow.collectAsStateWithLifecycle()
    val form by vm.formStateFlow.collectAsStateWithLifecycle()
    val session by vm.sessionState.collectAsStateWithLifecycle()
    var checking by remember { mutableStateOf(false) }
    baseScaffold(title = "登录设备管理", onBack = { vm.dispatch(DevicesUiIntent.Back) }) { padding ->
        if (uiState.panel == RoomPanel.MAIN) {
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                session.current?.let { item { DeviceRow(it, "本机") {} } }
                items(session.others, key = { it.id }) { device ->
                    DeviceRow(device, null) {
                        if (device.status != 1) TextButton(onClick = { vm.dispatch(RoomCommandEvent(device.id, RoomCommand.SET_MASTER)) }) { Text("设为主设备") }
                        TextButton(onClick = { vm.dispatch(RoomCommandEvent(device.id, RoomCommand.KICKOFF)) }) { Text("踢出") }
                    }
                }
            }
        } else {
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(if (form.command == RoomCommand.SET_MASTER) "设为主设备" else "踢出设备", fontSize = 16.sp)
                Text("验证码将发送至 +${form.countryCode} ${form.phone}", fontSize = 13.sp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AppTextField(
                        state = form.codeInput,
                        modifier = Modifier.weight(1f).height(44.dp),
                        onValueChange = { vm.dispatch(DevicesUiIntent.CodeChanged(it)) },
                    )
                    TextButton(onClick = { checking = true }) { Text("获取验证码") }
                }
                Row {
                    TextButton(onClick = { vm.dispatch(DevicesUiIntent.Reset) }) { Text("取消") }
                    TextButton(onClick = { vm.dispatch(DevicesUiIntent.Submit) }) { Text("确定") }
                }
            }
        }
    }
    // The behaviour check comes before the code is sent; what it hands back goes with the request.
    if (checking) {
        VerificationCard(onDismiss = { checking = false }, onCommand = { command ->
            checking = false
            vm.dispatch(IntentPayload((command as MapCommand).payload))
        })
    }
}

@Composable
internal fun DeviceRow(device: Item, label: String?, actions: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(listOfNotNull(device.brand, device.brandModel.ifEmpty { null }).joinToString(" "), fontSize = 15.sp)
            Text(listOfNotNull(label, "主设备".takeIf { device.status == 1 }).joinToString(" · "), fontSize = 12.sp)
        }
        actions()
    }
}
