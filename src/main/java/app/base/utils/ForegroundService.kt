/*
 * Runs until stopped: onCreate registers a receiver for the stop action and onDestroy unregisters
 * it, so the receiver lives exactly as long as the service. start is the way in, and the stop
 * broadcast must use the same action string to reach stopSelf.
 */
package app.base.utils

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder

/**
 * Keeps the app's process running while the config asks for it: started by the config, stopped by
 * the broadcast "action_stop_foreground_service".
 */
class ForegroundService : Service() {

    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(ACTION_STOP)
        // RECEIVER_NOT_EXPORTED, which exists from Android 13, limits the receiver to broadcasts
        // from the app itself; older systems take no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(stopReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(stopReceiver, filter)
        }
    }

    /**
     * START_STICKY asks the system to recreate the service after killing it, then calling this
     * with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        unregisterReceiver(stopReceiver)
        super.onDestroy()
    }

    /**
     * Binding is not offered; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val ACTION_STOP = "action_stop_foreground_service"

        @JvmStatic
        fun start(context: Context) {
            context.startService(Intent(context, ForegroundService::class.java))
        }
    }
}
