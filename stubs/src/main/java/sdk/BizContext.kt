// Stand-in for the payment SDK's business context: passed along to its prefs and logs, nothing read from it.
package sdk

class BizContext
