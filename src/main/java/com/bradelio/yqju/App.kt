/*
 * Runs at process start, before any activity, so the context holder, LitePal and Koin are ready
 * when screens first read them.
 */
package com.bradelio.yqju

import android.app.Application
import app.AppContextHolder
import di.Modules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.litepal.LitePal

/**
 * Sets up what the screens read: the app context holder, LitePal's database and Koin's view models
 * and network module.
 */
open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = this
        LitePal.initialize(this)
        // Koin allows one start per process; a second startKoin call throws.
        startKoin {
            androidContext(this@App)
            modules(Modules.viewModelModule, Modules.networkModule)
        }
    }
}
