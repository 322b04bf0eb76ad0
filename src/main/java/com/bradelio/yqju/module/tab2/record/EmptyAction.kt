package com.bradelio.yqju.module.tab2.record

/**
 * No-op passed to u when nothing must run.
 */
val EmptyAction: () -> Unit = {
}
