/*
 * Calls stopKoin before super.onCreate, since Koin's startKoin throws while a global context is
 * still running.
 */
package com.bradelio.yqju

import org.koin.core.context.stopKoin

/**
 * Robolectric's stand-in for App in tests (found by its name): Koin's context outlives each test's
 * Application, so it is stopped before App starts it again.
 */
class TestApp : App() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
