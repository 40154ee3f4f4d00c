/*
 * Builds the selectable language list from the config's community language codes, falling back to
 * the PredefinedLanguage entries when that yields nothing. Only codes present in the repository's
 * languageMap become items, and each item is numbered by its code's position in the source list.
 */
package app.ui.language

import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoImpl
import com.syrinia.gamelauncher.ui.setting.language.PredefinedLanguage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

class LanguageListLoader(val repo: LanguageRepoImpl) {

    suspend operator fun invoke(): List<LanguageItem> {
        val fetched: List<LanguageItem> = try {
            // The counter rises for every code, matched or not, so codes a, x, b with x missing
            // from languageMap give items numbered 0 and 2.
            var index = -1
            val fetch = this.repo.appConfig.communityLanguages()
            val list = ArrayList<LanguageItem>()
            for (code in fetch) {
                val languagePair = repo.languageMap.value[code]?.let {
                    LanguageItem(index + 1, it)
                }
                if (languagePair != null) {
                    list.add(languagePair)
                }
                index++
            }
            Timber.i("fetch languages from config: " + list.size)
            list
        } catch (ex: TimeoutCancellationException) {
            emptyList()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            emptyList()
        }
        // Fall back to the predefined languages when the config yields nothing
        if (fetched.isEmpty()) {
            var localIndex = 0
            val local = ArrayList<LanguageItem>()
            for (language in PredefinedLanguage.values()) {
                val languagePair = repo.languageMap.value[language.code]?.let {
                    LanguageItem(localIndex, it)
                }
                if (languagePair != null) {
                    local.add(languagePair)
                }
                localIndex++
            }
            Timber.i("fetch languages from local: " + local.size)
            return local
        }
        return fetched
    }
}
