// Stand-in for the Braze Android SDK: com.braze.models.inappmessage.IInAppMessage (type only).
package com.braze.models.inappmessage;

public interface IInAppMessage {
}
