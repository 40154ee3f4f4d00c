/*
 * Backs OkioFileUtils with Okio's in-memory FakeFileSystem instead of real storage.
 */
package com.syrinia.core.utils

import androidx.compose.runtime.internal.StabilityInferred
import okio.fakefilesystem.FakeFileSystem

@StabilityInferred(parameters = 1)
class FakeFileUtils: OkioFileUtils(FakeFileSystem())
