// Stand-in for the ahzy framework's page-state settings: the layout a list page shows while it has no rows (0: none).
package page.state

class PageStateConfig {
    var layoutId = 0
}
