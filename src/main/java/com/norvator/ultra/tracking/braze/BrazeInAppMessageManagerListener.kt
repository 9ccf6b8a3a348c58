package com.norvator.ultra.tracking.braze

import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

/**
 * Braze's in-app message events, registered by MainApplication. Every message is displayed the
 * way Braze decides (the listener's defaults).
 */
class BrazeInAppMessageManagerListener : IInAppMessageManagerListener
