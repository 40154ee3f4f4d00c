/*
 * Holds an internal lambda that receives a PostComment and does nothing with it.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment

internal val PostCommentNoOp: (PostComment) -> Unit = { }
