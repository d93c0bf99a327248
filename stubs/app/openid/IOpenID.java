package app.openid;

import android.os.IInterface;

/**
 * Stand-in for the AIDL interface com.heytap.openid.IOpenID of the HeyTap/OPPO OpenID (OAID)
 * service, bundled with the Umeng SDK. Only its type is used by the app.
 */
public interface IOpenID extends IInterface {
}
