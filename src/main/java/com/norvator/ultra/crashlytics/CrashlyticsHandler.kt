package com.norvator.ultra.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvator.ultra.tracking.TrackingManager
import java.lang.Thread.UncaughtExceptionHandler

/**
 * Add this clsas to Application onCreate to start global crash handling
 *     val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
 *     Thread.setDefaultUncaughtExceptionHandler(CrashlyticsHandler(defaultHandler))
 */
class CrashlyticsHandler(
    val defaultUncaughtExceptionHandler: UncaughtExceptionHandler
) : UncaughtExceptionHandler {

    val runtime: Runtime by lazy {
        Runtime.getRuntime()
    }

    override fun uncaughtException(thread: Thread?, ex: Throwable?) {
        /*
        * Memory state of the JVM at the time of the crash:
        * usedMemory is the heap currently in use (totalMemory - freeMemory),
        * availableMemory is how much the heap may still grow before reaching maxMemory.
        * */

        val maxMemory: Long = runtime.maxMemory()
        // Despite its name, this is the free part of the current heap. With total 200 MB, free 50
        // MB and max 512 MB, used is 150 MB and available is 362 MB.
        val allocatedMemory: Long = runtime.freeMemory()
        val usedMemory: Long = runtime.totalMemory() - allocatedMemory
        val availableMemory: Long = maxMemory - usedMemory
        // Reporting has to finish before the default handler below is called, because that handler
        // may end the process.
        FirebaseCrashlytics.getInstance().apply {
                TrackingManager.getInstance().trackUncaughtExceptionCrash(
                    exception = ex,
                    extra = hashMapOf<String, Any>().apply {
                        this["used_memory"] = usedMemory
                        this["available_memory"] = availableMemory
                    })
                setCustomKey("used_memory", usedMemory)
                setCustomKey("available_memory", availableMemory)
        }
        // When either value is null, the crash is only recorded and not passed on.
        if (thread != null && ex != null) {
            defaultUncaughtExceptionHandler.uncaughtException(thread, ex)
        }

    }


}
