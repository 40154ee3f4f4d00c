/*
 * Names a forum either by its id or by a package name.
 */
package com.syrinia.gamelauncher.forum.cache

sealed class ForumKey {
    data class ForumId(val id: String) : ForumKey()

    data class ForumPkg(val pkgName: String) : ForumKey()
}
