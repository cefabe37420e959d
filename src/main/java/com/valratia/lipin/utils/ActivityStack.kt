package com.valratia.lipin.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the activities that are alive, in creation order, through the application's lifecycle
 * callbacks, so that screens can close groups of them.
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance() = instance
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** Finishes every activity whose class is not one of [whitelist]. */
    fun finishAllActivityByWhitelist(vararg whitelist: Class<out Activity>) {
        activities.toList().forEach {
            if (it.javaClass !in whitelist) it.finish()
        }
    }

    /** Finishes every activity of the given classes. */
    fun finishActivity(vararg classes: Class<out Activity>) {
        activities.toList().forEach {
            if (it.javaClass in classes) it.finish()
        }
    }

    fun finishAllActivity() {
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
