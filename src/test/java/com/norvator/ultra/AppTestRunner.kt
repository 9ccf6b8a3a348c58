package com.norvator.ultra

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric with the stand-in backend (stubs/server) loaded outside the Android sandbox, so one
 * server serves every test class of the run.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubserver")
            .build()

    /**
     * Each test makes a new MainApplication in the same class loader, and TrustKit refuses to be
     * initialised twice, so the previous test's set-up is dropped first.
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        for ((name, field) in listOf("TrustKit" to "trustKitInstance", "pinning.TrustManagerBuilder" to "baselineTrustManager")) {
            sandbox.robolectricClassLoader.loadClass("com.datatheorem.android.trustkit.$name")
                .getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
