package com.norvator.ultra.storeLocator

import android.app.Activity
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Play services' fused location client needs the Play services app, which Robolectric has not:
 * this one answers its last and current location from the platform LocationManager, which a test
 * feeds through Robolectric's location shadow.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient {
            val lm = activity.getSystemService(LocationManager::class.java)!!
            val type = FusedLocationProviderClient::class.java
            return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
                if (m.name != "getLastLocation" && m.name != "getCurrentLocation") throw UnsupportedOperationException(m.name)
                Tasks.forResult(lm.getProviders(true).mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time })
            } as FusedLocationProviderClient
        }
    }
}
