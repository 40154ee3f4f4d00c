package app.ui.lambdas5

import com.syrinia.core_repo.post.GamePost

// Two-argument callbacks; kind 1 yields the list key of a post.
class MiscPairLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> Unit
        // p1 is ignored; the post's entity id serves as the key.
        1 -> (p2 as GamePost).postEntity.id
        else -> Unit
    }
}
