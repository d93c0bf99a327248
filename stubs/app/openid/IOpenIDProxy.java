package app.openid;

import android.os.IBinder;

/** Stand-in for the AIDL Stub.Proxy of com.heytap.openid.IOpenID: holds the remote binder. */
public final class IOpenIDProxy implements IOpenID {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
