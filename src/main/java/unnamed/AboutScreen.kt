/*
 * Shows the About screen: the app logo, name and version, a rounded list of entries for update
 * checks and legal or contact pages, and footer text, with an update dialog drawn on top when one
 * is pending. AboutScreen gets its view model through Hilt, collects its UI state and passes that
 * state to the content and the dialog. Every tap becomes an AboutUiAction sent to the view model's
 * onAction, so the composables here keep no state of their own. The one exception is the launcher
 * that returns from the unknown-sources settings page.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obnolia.app.R

@Composable
fun AboutScreen() {
	val viewModel: AboutViewModel = hiltViewModel()

	// Running inside with(viewModel) puts uiState and onAction in scope, so ::onAction refers to
	// the view model's member.
	with(viewModel) {
		// Collection runs only while the lifecycle is at least STARTED, and each new state value
		// recomposes everything below.
		val data by uiState.collectAsStateWithLifecycle()

		titledAppScaffold(
			title = stringResource(R.string.setting_title_about_us),
			modifier = Modifier.fillMaxSize(),
			navigationIcon = {
				onAction(AboutUiAction.NavigateUp)
			},
		) {
			AboutUiScreenContent(
				params = data,
				modifier = Modifier,
				onAction = ::onAction,
			)
		}
		// Sits beside the scaffold rather than inside its content and draws nothing while
		// data.upgradeInfo is null.
		UpgradeDialog(data.upgradeInfo, onAction = ::onAction)
	}
}

@Composable
fun AboutUiScreenContent(
	params: AboutUiState,
	modifier: Modifier,
	onAction: (AboutUiAction) -> Unit,
) {
	// The column scrolls vertically because the logo, list and footer can be taller than the
	// screen.
	Column(
		modifier = modifier.verticalScroll(rememberScrollState()),
		horizontalAlignment = Alignment.CenterHorizontally,
		verticalArrangement = Arrangement.Top,
	) {
		Spacer(modifier = Modifier.size(30.dp))
		// 图标
		AppIcon(
			resId = R.drawable.ic_logo_vertical,
			modifier = Modifier.width(110.dp),
			contentScale = ContentScale.FillWidth,
		)
		Spacer(modifier = Modifier.size(30.dp))
		// 软件名
		Text(
			text = stringResource(R.string.application_name),
			style = TextStyle(
				color = LocalAppColors.current.textColor,
				fontSize = 18.sp,
				fontWeight = FontWeight.Bold,
			)
		)
		// The version text below puts two spaces before the code in parentheses, so versionName
		// 1.2.0 and versionCode 12 read "1.2.0  (12)".
		Spacer(modifier = Modifier.size(10.dp))
		// 版本信息
		Text(
			text = "${params.versionName}  (${params.versionCode})",
			style = TextStyle(
				color = LocalAppColors.current.textColor,
				fontSize = 14.sp,
			)
		)
		// 列表
		Spacer(modifier = Modifier.size(50.dp))
		// The same rounded shape is used for clip and background, so the white fill and the item
		// ripples stay inside the corners.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.clip(LocalAppShapes.current.mediumRound)
				.background(
					color = Color.White,
					LocalAppShapes.current.mediumRound,
				)
			,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// isManualTrigger true marks a check the user asked for, unlike the automatic rechecks
			// that UpgradeDialog sends with false.
			TabItem(
				text = stringResource(R.string.about_btn_check_update),
				onClick = {
					onAction(AboutUiAction.CheckUpdate(isManualTrigger = true))
				}
			)
			HorizontalDivider()
			TabItem(
				text = stringResource(R.string.about_btn_terms_of_conduct),
				onClick = {
					onAction(AboutUiAction.NavToTermsOfConduct)
				}
			)
			HorizontalDivider()
			TabItem(
				text = stringResource(R.string.about_btn_terms_of_service),
				onClick = {
					onAction(AboutUiAction.NavToTermsOfService)
				}
			)
			HorizontalDivider()
			TabItem(
				text = stringResource(R.string.about_btn_privacy_policy),
				onClick = {
					onAction(AboutUiAction.NavToPrivacyPolicy)
				}
			)
			HorizontalDivider()
			TabItem(
				text = stringResource(R.string.about_btn_contact_us),
				onClick = {
					onAction(AboutUiAction.NavToContactUs)
				}
			)
		}

		// 底部说明
		FixedSpacer(100.dp)
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			Text(
				text = stringResource(R.string.company),
				style = TextStyle(
					color = LocalAppColors.current.secondaryTextColor,
					fontSize = 14.sp,
					fontFamily = FontFamily.Default
				)
			)
			Text(
				text = stringResource(R.string.appCode),
				style = TextStyle(
					color = LocalAppColors.current.tertiaryTextColor,
					fontSize = 12.sp,
					fontFamily = FontFamily.Default
				)
			)
		}
		FixedSpacer(20.dp)
	}
}

@Composable
fun UpgradeDialog(
	upgradeInfo: UpgradeInfo?,
	onAction: (AboutUiAction) -> Unit,
) {
	// The launcher and dialog are created only while upgradeInfo is non-null.
	if (upgradeInfo != null) {
		val context = LocalContext.current
		// The result callback ignores the result code and sends a non-manual update check once the
		// user returns from settings.
		val manageAppsIntentResult =
			rememberLauncherForActivityResult(
				ActivityResultContracts.StartActivityForResult()
			) {
				onAction(AboutUiAction.CheckUpdate(isManualTrigger = false))
			}
		UpgradeDownloadDialog(
			upg = upgradeInfo,
			searchBack = {
				// Installing needs the permission to install unknown apps; ask for it first
				val needResult =
					!context.packageManager.canRequestPackageInstalls()
				if (needResult) {
					// The package URI opens the unknown-sources settings page for this app only.
					Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).also {
						it.data = "package:${context.packageName}".toUri()
					}.apply {
						manageAppsIntentResult.launch(this)
					}
				} else {
					// With install permission already granted, the non-manual check is sent
					// straight away without leaving the app.
					onAction(AboutUiAction.CheckUpdate(isManualTrigger = false))
				}
			},
			onDismiss = {
				onAction(AboutUiAction.CheckUpdate(isManualTrigger = false))
			}
		)
	}
}
