// Stand-in for the Braze Android SDK (Java-era API): com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper.
// open() puts the message view on top of the activity's content; close() takes it off.
package com.braze.ui.inappmessage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener;

public class DefaultInAppMessageViewWrapper {
    protected final View mInAppMessageView;
    private final IInAppMessage mInAppMessage;
    private final IInAppMessageViewLifecycleListener mInAppMessageViewLifecycleListener;
    private final BrazeConfigurationProvider mConfigurationProvider;
    private final Animation mOpeningAnimation;
    private final Animation mClosingAnimation;
    private final View mClickableInAppMessageView;

    public DefaultInAppMessageViewWrapper(View inAppMessageView, IInAppMessage inAppMessage,
            IInAppMessageViewLifecycleListener inAppMessageViewLifecycleListener,
            BrazeConfigurationProvider configurationProvider, Animation openingAnimation,
            Animation closingAnimation, View clickableInAppMessageView) {
        mInAppMessageView = inAppMessageView;
        mInAppMessage = inAppMessage;
        mInAppMessageViewLifecycleListener = inAppMessageViewLifecycleListener;
        mConfigurationProvider = configurationProvider;
        mOpeningAnimation = openingAnimation;
        mClosingAnimation = closingAnimation;
        mClickableInAppMessageView = clickableInAppMessageView;
    }

    public void open(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            throw new IllegalStateException("Activity has no content view to show the in-app message in");
        }
        detach();
        content.addView(mInAppMessageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mOpeningAnimation != null) {
            mInAppMessageView.startAnimation(mOpeningAnimation);
        }
    }

    public void close() {
        mInAppMessageView.clearAnimation();
        detach();
    }

    private void detach() {
        if (mInAppMessageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mInAppMessageView.getParent()).removeView(mInAppMessageView);
        }
    }
}
