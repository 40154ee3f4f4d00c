/*
 * Turns an application entry into a cold flow. When it is collected, it fetches that package's
 * detail from the scanner's Play Store repository and emits it once.
 */
package app.scanner

import android.content.pm.ApplicationInfo
import com.syrinia.gamelauncher.repository.app.AppScannerImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class AppDetailFlowFactory(private val scanner: AppScannerImpl): suspend (ApplicationInfo) -> Flow<Any?> {
    /**
     * Each call builds a new flow, and no fetch happens until that flow is collected.
     */
    override suspend fun invoke(p1: ApplicationInfo): Flow<Any?> = flow(AppDetailFlowBuilder(p1, scanner))
}

class AppDetailFlowBuilder(private val appInfo: ApplicationInfo, private val scanner: AppScannerImpl): suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) = p1.emit(scanner.playStoreRepo.fetchAppDetail(appInfo.packageName))
}
