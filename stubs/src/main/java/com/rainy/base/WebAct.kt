// Stand-in for the rainy framework's web activity: a WebView showing the "url" extra.
package com.rainy.base

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

open class WebAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply { intent.getStringExtra("url")?.let { loadUrl(it) } })
    }
}
