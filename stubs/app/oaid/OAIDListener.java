package app.oaid;

import app.openid.IOpenID;

/**
 * Stand-in for the HeyTap OpenID (OAID) client bundled with the Umeng SDK: the service connection
 * stores the bound service here and wakes the threads waiting on lock.
 */
public final class OAIDListener {
    public volatile IOpenID openIdService;
    public final Object lock = new Object();
}
