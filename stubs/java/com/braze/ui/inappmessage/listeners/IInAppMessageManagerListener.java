// Stand-in for the Braze Android SDK: com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
// (the app implements it with the defaults, so it declares nothing).
package com.braze.ui.inappmessage.listeners;

public interface IInAppMessageManagerListener {
}
