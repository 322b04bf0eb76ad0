// Stand-in for the ahzy framework's web page: a WebView showing the "url" argument.
package com.ahzy.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

open class WebPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        WebView(requireContext()).apply { arguments?.getString("url")?.let { loadUrl(it) } }
}
