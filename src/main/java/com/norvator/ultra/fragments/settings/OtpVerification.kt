/*
 * Carries an SMS verification purpose, an optional code and an optional state through a Parcel.
 * Both enums are written by name and read back with valueOf. A nullable state is preceded by an
 * int marker.
 */
package com.norvator.ultra.fragments.settings

import android.os.Parcel
import android.os.Parcelable
import com.norvator.ultra.viewmodels.settings.OtpVerificationState

class OtpVerification(
    val purpose: SmsVerificationPurpose,
    val verificationCode: String?,
    val verificationState: OtpVerificationState?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(purpose.name)
        dest.writeString(verificationCode)

        // The 0/1 marker tells the reader whether a state string follows; createFromParcel must
        // read fields in this same order.
        if(verificationState == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeString(verificationState.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<OtpVerification> {
        override fun createFromParcel(parcel: Parcel): OtpVerification {
            // valueOf throws if the parcel holds a name that is not in the enum.
            return OtpVerification(
                SmsVerificationPurpose.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OtpVerificationState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<OtpVerification?> {
            return arrayOfNulls(size)
        }

    }

}
