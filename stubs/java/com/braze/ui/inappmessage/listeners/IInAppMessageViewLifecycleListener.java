// Stand-in for the Braze Android SDK: com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener (type only).
package com.braze.ui.inappmessage.listeners;

public interface IInAppMessageViewLifecycleListener {
}
