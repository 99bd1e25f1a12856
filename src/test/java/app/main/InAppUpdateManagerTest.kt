/*
 * Runs InAppUpdateManager against Play Core's FakeAppUpdateManager, with a direct executor and a
 * FirebaseConfigSource over the seeded Realtime Database. Each check() builds a fresh manager,
 * asks for a non-immediate update, and idles the main looper so the fake's task and the database
 * read can answer. Listener counters and the update type the fake recorded then show which flow
 * ran.
 */
package app.main

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.sync.FirebaseConfigSource
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The update check: no update by default; an offered version takes its update type from the database; a
 * finished flexible download is offered for completion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppUpdateManagerTest {

    /**
     * JUnit creates a new instance for each test method, so the fake starts with no update offered
     * and both counters start at zero.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val playStore = FakeAppUpdateManager(activity)
    private var checkFailed = 0
    private var downloaded = 0
    private val listener = object : UpdateListener {
        override fun onUpdateDownloaded() { downloaded++ }
        override fun onInstallFailed() {}
        override fun onUpdateCheckFailed() { checkFailed++ }
        override fun onDownloadProgress(downloaded: Long, total: Long) {}
        override fun onInstallCancelled() {}
    }

    @Before
    fun startFirebase() {
        // Each test gets a fresh FirebaseApp, started through FirebaseInitProvider, which the
        // FirebaseConfigSource built in check() reads through.
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    private fun check() {
        // { it.run() } runs submitted work on the calling thread, so the looper idle below is all
        // it takes for the check to settle.
        InAppUpdateManager(playStore, { it.run() }, FirebaseConfigSource())
            .checkForUpdate(activity, listener, immediate = false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noUpdateByDefault() {
        check()
        // With no update offered, the check reports failure exactly once and starts no flow.
        assertEquals(1, checkFailed)
        assertNull(playStore.startedUpdateType)
    }

    @Test
    fun updateLevelAboveThreeStartsAnImmediateUpdate() {
        // FirebaseConfigSourceTest reads update level 5 for version 103 from the seed. That is
        // above three, so the immediate flow starts even though check() passes immediate = false.
        playStore.setUpdateAvailable(103)
        check()
        assertEquals(0, checkFailed)
        assertEquals(AppUpdateType.IMMEDIATE, playStore.startedUpdateType)
    }

    @Test
    fun aFinishedFlexibleDownloadIsOfferedForCompletion() {
        // Version 102 gets the flexible flow. The download is then driven through the fake, and
        // after idling the listener has heard of the finished download once.
        playStore.setUpdateAvailable(102)
        check()
        assertEquals(AppUpdateType.FLEXIBLE, playStore.startedUpdateType)
        playStore.downloadStarts()
        playStore.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, downloaded)
    }
}
