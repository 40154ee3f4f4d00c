package com.syrinia.gamelauncher.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.app.dao.AppDao
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 85 (package events): an uninstall broadcast deletes the package's launcher row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PackageEventReceiverTest {

    @Test
    fun fullyRemovedPackageIsDeletedFromTheAppTable() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val deleted = mutableListOf<String>()
        // The Room database (core_repo.db.AppDatabase) is not in the build yet; this dao records the one call the receiver makes.
        val appDao = Proxy.newProxyInstance(AppDao::class.java.classLoader, arrayOf(AppDao::class.java)) { _, method, args ->
            if (method.name == "deleteByPackageName") deleted.add(args[0] as String).let { Unit }
            else throw UnsupportedOperationException(method.name)
        } as AppDao
        val unconfined = Dispatchers.Unconfined
        val receiver = PackageEventReceiver(context, appDao, AppCoroutineDispatchers(unconfined, unconfined, unconfined))
        receiver.onActivityCreated()

        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")))
        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.game")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("com.example.game"), deleted)

        receiver.onActivityDestroy()
        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.other")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("com.example.game"), deleted)
    }
}
