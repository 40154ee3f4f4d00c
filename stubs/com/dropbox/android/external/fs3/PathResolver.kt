// Stand-in for Store4 fs3's PathResolver (see filesystem.FileSystemImpl): a key's path in the file system.
package com.dropbox.android.external.fs3

interface PathResolver<Key> {
    fun resolve(key: Key): String
}
