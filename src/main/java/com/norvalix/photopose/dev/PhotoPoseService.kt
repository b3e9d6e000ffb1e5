/*
 * Started service that, on creation, adds a TextView showing the app name as an overlay window.
 * The layout params built in onCreate are handed to the touch listener along with a gesture
 * detector. Binding is not supported, since onBind returns null.
 */
package com.norvalix.photopose.dev

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.view.GestureDetector
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.norvalix.photopose.R

/**
 * Shows a floating window over other apps: dragging moves it, a tap makes it stop taking touches.
 */
class PhotoPoseService : Service() {
    @JvmField
    val logTag = "PhotoPoseService"
    lateinit var windowManager: WindowManager
    lateinit var rootView: View

    override fun onBind(intent: Intent?) = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        rootView = TextView(this).apply { setText(R.string.app_name) }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        rootView.setOnTouchListener(FloatingWindowTouchListener(GestureDetector(this, SingleTapGestureListener()), this, params))
        windowManager.addView(rootView, params)
    }
}
