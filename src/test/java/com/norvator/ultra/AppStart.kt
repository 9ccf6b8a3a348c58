package com.norvator.ultra

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches the app from its launcher activity against the stand-in
 * backend, lets it run without input, then prints the screen reached and writes it to
 * target/start-screen.png. Not a test (the name keeps it out of `mvn verify`).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val main = AppHarness.launch()
        val activity = main.get()
        AppHarness.waitFor("a screen") { AppHarness.currentFragment(activity) != null }
        Thread.sleep(500)
        AppHarness.idle()
        val root = activity.window.decorView
        val screen = AppHarness.currentFragment(activity)
        println("Screen: " + (screen?.javaClass?.simpleName ?: "none"))
        // The screen's own texts: the activity's hidden bottom sheet lies below the window.
        AppHarness.visibleTexts(screen?.view ?: root).forEach { println("  " + it) }
        val png = File("target/start-screen.png")
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: " + png.absolutePath)
        } catch (e: Throwable) {
            println("No screenshot (" + e + ")")
        }
    }
}
