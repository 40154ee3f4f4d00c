package com.syrinia.gamelauncher.ui.forum.content.compose

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.core.compose.ui.textfield.PrefixTransformation
import com.syrinia.core.compose.widget.OXOTextField
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.content.LinkInputBottomSheet
import com.syrinia.gamelauncher.ui.link_preview.CompactLinkPreviewView
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.launch

/**
 * 将输入行为界面封装在一个独立的组件中
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun InputActionBar(
    modifier: Modifier = Modifier,
    hideAttachActions: Boolean = false,
    attachResult: ImageResult? = null,
    onSendClick: (String, String) -> Unit,
    onAttachImageClick: () -> Unit = {},
    onRemoveImageClick: () -> Unit = {},
    available: Boolean = true,
    focusRequester: FocusRequester? = null,

    /**
     * 为true时充当输入框展示，为false时充当按钮展示
     */
    isEditable: Boolean = false,
    replyUser: ReplyUser? = null,
    linkPreviewState: LinkPreviewViewState? = null,
    onFocusChange: (Boolean) -> Unit = {},
    onInputBoxClicked: () -> Unit = {},
    onCancelReply: () -> Unit = {},
    onLinkAddClicked: ((String) -> Unit)? = null,
    onLinkPreviewClose: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val linkInputState = rememberBottomSheetState()
    val requestMediaPermission = rememberMultiplePermissionsState(
        PermissionHelper.getImageReadWritePermissions()
    ) {
        // The permission result map is ignored, so onAttachImageClick runs after every permission
        // request returns, whether or not access was granted.
        onAttachImageClick()
    }

    // 输入框
    var inputText by remember { mutableStateOf("") }

    // This is a local copy of attachResult so that a cancelled pick does not erase the image
    // already chosen.
    var attachResultState by remember {
        mutableStateOf<ImageResult?>(null)
    }
    LaunchedEffect(attachResult) {
        // 取消选择时保留之前的结果
        if (attachResult != ImageResult.Cancelled) {
            // A null attachResult also lands here and clears the preview; only Cancelled keeps the
            // earlier image.
            attachResultState = attachResult
        }
    }

    // Result state
    val showImagePreview = (attachResultState is ImageResult.FileClipped)

    // A non-null link preview state counts as an attached link and blocks adding an image.
    val alreadyHasLinkPreview = linkPreviewState != null

    // The minimum intrinsic height lets the maintenance overlay's fillMaxSize match the bar's own
    // height instead of stretching further.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        color = deepBlack
    ) {
        // The focus requester is attached only when one is passed in. Focus changes are always
        // reported upward.
        Column(
            modifier = Modifier
                .conditional(focusRequester != null) { this.focusRequester(focusRequester!!) }
                .onFocusChanged { onFocusChange(it.isFocused) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only a FileClipped result shows a preview. Other kept results stay in state without
            // one.
            when (showImagePreview) {
                true -> {
                    // Display preview
                    ImageResultPreview(
                        (attachResultState as ImageResult.FileClipped).file,
                        onRemoveImageClick
                    )
                }
                else -> {
                    // Ignore
                }
            }

            when (alreadyHasLinkPreview) {
                // 展示链接预览
                true -> {
                    CompactLinkPreviewView(
                        linkPreviewState,
                        Modifier.padding(20.dp, 16.dp, 20.dp, 6.dp),
                        onLinkPreviewClose
                    )
                }
                else -> {
                    // Ignore
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Hiding the attach actions also removes their spacer, so the text field starts at
                // the row's padding.
                if (!hideAttachActions) {
                    InputActionButtons(
                        hasImageAttached = showImagePreview,
                        hasLinkAttached = alreadyHasLinkPreview,
                        permissionsState = requestMediaPermission,
                        linkEnabled = onLinkAddClicked != null,
                        onImageClick = {
                            // 图片与链接不能同时添加
                            if (alreadyHasLinkPreview) {
                                // An image and a link cannot both be attached. Each button checks
                                // the other kind and shows a toast instead of acting.
                                Toast.makeText(context, R.string.only_one_attachment_allowed, Toast.LENGTH_SHORT).show()
                            } else {
                                onAttachImageClick()
                            }
                        },
                        onLinkClick = {
                            if (showImagePreview) {
                                Toast.makeText(context, R.string.only_one_attachment_allowed, Toast.LENGTH_SHORT).show()
                            } else {
                                // expand() suspends, so it is launched in the remembered scope
                                // rather than called from the click handler.
                                coroutineScope.launch { linkInputState.expand() }
                            }
                        }
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }

                // inputText never holds the reply prefix. The send click passes the reply name
                // separately, or an empty string when there is no reply. The placeholder is hidden
                // while a reply prefix is shown.
                OXOTextField(
                    value = inputText,
                    onValueChange = { inputText = it },
                    modifier = Modifier
                        .weight(1f)
                        .onKeyEvent {
                            // Backspace on an empty box drops the reply target. The "@name "
                            // prefix is only drawn by the visual transformation and is never part
                            // of inputText, so the box can look filled while inputText is empty.
                            // Only KeyUp is matched, so one press cancels once. Returning true
                            // consumes the event.
                            if (it.key == Key.Backspace
                                && inputText.isEmpty()
                                && it.type == KeyEventType.KeyUp
                            ) {
                                onCancelReply()
                                true
                            } else {
                                false
                            }
                        },
                    placeholder = stringResource(id = R.string.string_post_hint),
                    isSingleLine = false,
                    enabled = isEditable,
                    textStyle = OXOTheme.typography.body2.copy(
                        color = Color.White,
                        lineHeight = 1.6.em
                    ),
                    backgroundColor = oxoBlack,
                    visualTransformation = if (replyUser != null)
                        PrefixTransformation(
                            "@" + replyUser.displayName + " ",
                            SpanStyle(color = blue, fontWeight = FontWeight.SemiBold)
                        )
                    else VisualTransformation.None,
                    maxLines = 6,
                    showPlaceholder = replyUser == null,
                    onClick = onInputBoxClicked
                )

                Spacer(modifier = Modifier.width(14.dp))

                // 发送按钮（右面）
                Icon(
                    painter = painterResource(R.drawable.send),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            // 发送评论
                            onSendClick(inputText, replyUser?.displayName.orEmpty())
                        }
                        .padding(10.dp)
                        .size(20.dp),
                    tint = Color.White
                )
            }
        }

        // The overlay is drawn after the column, so it sits on top. Its empty click handler takes
        // the taps, so the controls underneath cannot be used while unavailable.
        if (!available) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(0.8f))
                    .noRippleClickable { },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.function_in_maintenance),
                    lineHeight = 1.4.em,
                    style = OXOTheme.typography.cta.copy(color = Color.White)
                )
            }
        }
    }

    // The link sheet exists only when a link callback is given. This matches linkEnabled on the
    // buttons, so the sheet is never expanded without a handler.
    if (onLinkAddClicked != null) {
        LinkInputBottomSheet(
            linkInputState,
            onLinkAddClicked
        )
    }
}

@Composable
fun LoadBeforeTextButton(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.load_before),
        modifier = modifier,
        style = OXOTheme.typography.body3.copy(
            color = secondaryBlue, fontWeight = FontWeight.SemiBold
        )
    )
}
