package start

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (run on its own, not with the tests):
 *   mvn -B -o test -Dtest=StartRun [-Dstart.uri=https://...]
 * prints each screen the app shows and saves the last one as target/start/last-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplication::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun start() {
        AppRun().use { run ->
            val last = run.launch(System.getProperty("start.uri")?.takeIf { it.isNotBlank() })
            run.screens.forEach { println("screen: " + it.activity.javaClass.name + "\n  texts: " + it.texts) }
            val png = File("target/start/last-screen.png")
            run.savePng(last.activity, png)
            println("last screen saved: " + png.absolutePath)
        }
    }
}
