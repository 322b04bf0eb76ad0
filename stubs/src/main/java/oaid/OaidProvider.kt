// Stand-in for the OAID library's provider: one vendor's OAID service, which may be unsupported.
package oaid

interface OaidProvider {
    fun isSupported(): Boolean
}
