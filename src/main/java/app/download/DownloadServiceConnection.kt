/*
 * Acts as the ServiceConnection for two bindings chosen by type. Type 0 wires a bound download
 * service into a DownloadController, and any other value hands an OpenID interface to an
 * OAIDListener. On connect the controller gets the service, registers its listener, sets its bound
 * flags and refreshes its tasks. The OAID listener instead gets the interface and wakes one thread
 * waiting on its lock, if any. Disconnect clears the references that connect set.
 */
package app.download

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.oaid.OAIDListener
import app.openid.IOpenID
import app.openid.IOpenIDProxy

class DownloadServiceConnection(
    private val type: Int,
    private val target: Any? // DownloadTaskList or OAIDListener
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        when (type) {
            0 -> {
                val downloadBinder = binder as DownloadBinder
                val downloadTaskList = target as DownloadController
                // The service and listener are attached before bound is set and the refresh runs,
                // so the refresh sees a connected service.
                val service = downloadBinder.service
                downloadTaskList.downloadService = service
                service.cachedState = downloadTaskList.liveDataListener
                downloadTaskList.bound = true
                downloadTaskList.downloads.setValue(true)
                DownloadController.refreshTasks(downloadTaskList)
            }
            else -> {
                val oaidListener = target as OAIDListener
                // A null binder gives a null interface, but waiters are still notified below.
                val openId: IOpenID? = if (binder == null) {
                    null
                } else {
                    // use the local interface if present, otherwise wrap the remote binder
                    val existing = binder.queryLocalInterface("com.heytap.openid.IOpenID")
                    if (existing != null && existing is IOpenID) {
                        existing
                    } else {
                        val proxy = IOpenIDProxy()
                        proxy.remote = binder
                        proxy
                    }
                }
                oaidListener.openIdService = openId
                // notify must be called while holding the lock's monitor, otherwise Java throws
                // IllegalMonitorStateException.
                synchronized(oaidListener.lock) {
                    (oaidListener.lock as java.lang.Object).notify()
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (type) {
            0 -> {
                val downloadTaskList = target as DownloadController
                // Clearing these lets later code see the download service as gone.
                downloadTaskList.downloadService = null
                downloadTaskList.bound = false
                downloadTaskList.downloads.setValue(false)
            }
            else -> {
                val oaidListener = target as OAIDListener
                oaidListener.openIdService = null
            }
        }
    }
}
