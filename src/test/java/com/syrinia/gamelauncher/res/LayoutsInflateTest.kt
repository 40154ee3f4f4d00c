package com.syrinia.gamelauncher.res

import android.content.res.XmlResourceParser
import android.widget.FrameLayout
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.main.MainActivity
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Each layout of src/main/res inflates in the app's main screen, in a tab's context (its views, attrs, styles and drawables resolve). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    @After fun stop() = stopApp()

    @Test
    fun everyLayoutInflates() {
        startApp()
        val main = buildActivity(MainActivity::class.java).setup().get()
        // A tab's inflater: its context is the fragment's, as Hilt's views (the profile header) need.
        val inflater = profileTab(main).layoutInflater
        val dir = generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "src/main/res/layout") }.first { it.isDirectory }
        val failed = dir.list()!!.map { it.removeSuffix(".xml") }.sorted().mapNotNull { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            runCatching {
                val merge = main.resources.getXml(id).use { xml ->
                    while (xml.next() != XmlResourceParser.START_TAG) Unit
                    xml.name == "merge"
                }
                inflater.inflate(id, FrameLayout(main), merge)
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
