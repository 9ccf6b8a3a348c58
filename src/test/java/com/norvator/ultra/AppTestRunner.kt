package com.norvator.ultra

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric with the stand-in backend (stubs/server) loaded outside the Android sandbox, so one
 * server serves every test class of the run.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubserver")
            .build()

    /** Each test starts MainApplication anew in the same sandbox; TrustKit refuses a second start while its statics stay. */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = bootstrappedMethod.declaringClass.classLoader
        listOf("TrustKit" to "trustKitInstance", "pinning.TrustManagerBuilder" to "baselineTrustManager").forEach { (c, f) ->
            loader.loadClass("com.datatheorem.android.trustkit.$c").getDeclaredField(f).apply { isAccessible = true }.set(null, null)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
