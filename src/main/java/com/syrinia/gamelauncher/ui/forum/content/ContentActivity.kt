/*
 * Hosts the content screen for one post: launch packs a ChatPost into the intent as KEY_POST, and
 * onCreate reads it back and hands it to ContentFragment inside the layout's fragment container.
 */
package com.syrinia.gamelauncher.ui.forum.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentActivity : Hilt_ContentActivity() {
    companion object{
        fun launch(context: Context, chatPost: ChatPost) {
            val intent = Intent(context, ContentActivity::class.java).apply {
                putExtra("KEY_POST", chatPost)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_content)
        // A missing KEY_POST extra throws here, so start this screen through launch.
        val post = intent.getParcelableExtra<ChatPost>("KEY_POST")!!
        ContentFragment.launch(supportFragmentManager, R.id.fragment_container, post)
    }
}
