package com.bradelio.yqju.data.net

/** The app's network API. No screen calls a request yet, so it declares none. */
interface MyApi
